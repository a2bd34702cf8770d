// Stand-in for the core library's SCE0216BO: offsets a pre-reservation (Bc05) against stock balances (Bc03).
package sam.business.sce;

import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc05;

public class SCE0216BO extends ProcessoMultitec {

	/**
	 * The quantities taken from each balance (bc03id -> quantity) leave it by a stock exit of today (Bc02BO.gravarMovimento) under the
	 * document type given (ab15id), the pre-reservation's number and movement code, and reduce the pre-reservation's quantity.
	 */
	public void compensarPreReserva(Long bc05id, Long ab50id, Long ab15id, Map<Long, Decimal> quantidades) throws Exception {
		Bc05 bc05 = RootDAO.factory.getBc05DAO().get(bc05id);
		if (bc05 == null) throw new ValidacaoException("Pré-reserva não encontrada.");
		Decimal total = new Decimal(0);
		java.util.Date hoje = SCEFiltro.inicioDia(new java.util.Date(), 0);
		for (Map.Entry<Long, Decimal> e : quantidades.entrySet()) {
			Bc03 bc03 = RootDAO.factory.getBc03DAO().get(e.getKey());
			Bc02 bc02 = new Bc02();
			bc02.setAa65(bc03.getAa65());
			bc02.setBc02data(hoje);
			bc02.setAb50ByBc02item(bc03.getAb50());
			bc02.setAb19(bc03.getAb19());
			bc02.setAb54(bc03.getAb54());
			bc02.setBc02lote(bc03.getBc03lote());
			bc02.setBc02serie(bc03.getBc03serie());
			bc02.setAb59(bc05.getAb59());
			bc02.setBc02descrmov(bc05.getAb59() == null ? null : bc05.getAb59().getAb59descr());
			bc02.setBc02mov(1);
			bc02.setAb15ByBc02tipo(ab15id == null ? null : RootDAO.factory.getAb15DAO().get(ab15id));
			bc02.setBc02num(bc05.getBc05num());
			bc02.setBc02qt(e.getValue());
			new Bc02BO().gravarMovimento(bc02);
			total = total.add(e.getValue());
		}
		Decimal resto = (bc05.getBc05qt() == null ? new Decimal(0) : bc05.getBc05qt()).subtract(total);
		if (resto.compareTo(new Decimal(0)) <= 0) RootDAO.factory.getBc05DAO().delete(bc05);
		else {
			bc05.setBc05qt(resto);
			RootDAO.factory.getBc05DAO().saveOrUpdate(bc05);
		}
	}
}
