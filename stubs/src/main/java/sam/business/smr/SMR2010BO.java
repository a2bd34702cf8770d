// Stand-in for the core library's SMR2010BO: returns to stock supplies requested for a service order.
package sam.business.smr;

import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.business.sce.Bc02BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.sce.Bc02;
import sam.vo.smr.Be2511;

public class SMR2010BO extends ProcessoMultitec {

	/**
	 * Records each return entry (Bc02, entering the stock, through Bc02BO.gravarLancamentosEstoque: its quantity is the one in the document field
	 * CAMPOQTDESCE when bc02qt is empty or zero, its cost the CAMPODOCTOTAL the screen gives it, so the item's average cost stays) and
	 * lowers the real quantity of each supply (Be2511 id -> quantity returned); a supply returned in full is no longer marked as requested.
	 */
	public void efetuarDevolucaoItens(List<Bc02> entradas, Date[] datas, Map<Long, Decimal> devolvidos) throws Exception {
		Bc02BO bc02BO = new Bc02BO();
		RootDAO.factory.getBe2511DAO().beginTransaction();
		try {
			for (Bc02 bc02 : entradas) {
				if (bc02.getBc02mov() == null) bc02.setBc02mov(0);
			}
			bc02BO.setControleThread(getControleThread());
			bc02BO.gravarLancamentosEstoque(entradas, datas);
			for (Map.Entry<Long, Decimal> e : devolvidos.entrySet()) {
				Be2511 be2511 = RootDAO.factory.getBe2511DAO().get(e.getKey());
				if (be2511 == null) continue;
				Decimal real = be2511.getBe2511qtreal() == null ? new Decimal() : be2511.getBe2511qtreal();
				real = real.subtract(e.getValue());
				if (real.signum() <= 0) {
					real = new Decimal();
					be2511.setBe2511sce(0);
				}
				be2511.setBe2511qtreal(real);
				RootDAO.factory.getBe2511DAO().saveOrUpdate(be2511);
			}
			RootDAO.factory.getBe2511DAO().commit();
		} catch (Exception e) {
			RootDAO.factory.getBe2511DAO().rollback();
			throw e;
		}
	}
}
