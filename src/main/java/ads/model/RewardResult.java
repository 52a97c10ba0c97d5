/*
 * Result type that carries a reward model whose only value is a coin count, set and read through
 * plain accessors.
 */
package ads.model;

import org.json.JSONObject;

public class RewardResult extends BaseResult {

    private QfqRewardInfoModel model;

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }


    /**
     * An inner class, not a static one, so creating it needs an enclosing RewardResult instance.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

}
