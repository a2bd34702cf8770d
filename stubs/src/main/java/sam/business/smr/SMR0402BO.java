// Stand-in for the core library's SMR0402BO: a toolbox entry takes the item out of the chosen stock.
package sam.business.smr;

import java.util.Date;

import sam.business.sce.Bc02BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.smr.Be15;
import sam.vo.smr.Be152;

public class SMR0402BO extends ProcessoMultitec {

	/**
	 * Records the delivery of the item to the worker's toolbox (Be152) and its stock movement (Bc02 of the movement code, from the
	 * status, location, lot and serial chosen), which moves the balance.
	 */
	public void incluirLancamento(Be15 be15, Date data, String hist, Ab50 ab50, Decimal qt, Integer numero, Ab59 ab59, Ab15 tipo, Long ab54id, Long ab19id,
			String lote, String serie) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data de entrega.");
		setMensagem("Gravando lançamento");
		Bc02 bc02 = new Bc02();
		bc02.setBc02data(data);
		bc02.setAb50ByBc02item(ab50);
		bc02.setAb19(ab19id == null ? null : RootDAO.factory.getAb19DAO().get(ab19id));
		bc02.setAb54(ab54id == null ? null : RootDAO.factory.getAb54DAO().get(ab54id));
		bc02.setBc02lote(lote);
		bc02.setBc02serie(serie);
		bc02.setBc02qt(qt);
		bc02.setAb59(ab59);
		bc02.setBc02mov(ab59.getAb59mov());
		bc02.setBc02descrmov(ab59.getAb59descr());
		bc02.setAb15ByBc02tipo(tipo);
		bc02.setBc02num(numero);
		Be152 be152 = new Be152();
		be152.setAb50(ab50);
		be152.setBe152dtentrega(data);
		be152.setBe152hist(hist);
		be152.setBe152qt(qt);
		Be15 caixa = RootDAO.factory.getBe15DAO().get(be15.getBe15id());
		caixa.getBe152s().add(be152);
		RootDAO.factory.getBe15DAO().beginTransaction();
		try {
			new Bc02BO().gravarMovimento(bc02);
			RootDAO.factory.getBe15DAO().saveOrUpdate(caixa);
			RootDAO.factory.getBe15DAO().commit();
		} catch (Exception e) {
			RootDAO.factory.getBe15DAO().rollback();
			throw e;
		}
	}
}
