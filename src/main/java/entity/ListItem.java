package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list; a lambda gives a placeholder row of the returned type.
 */
@FunctionalInterface
public interface ListItem extends MultiItemEntity {
    @Override
    int getItemType();
}
