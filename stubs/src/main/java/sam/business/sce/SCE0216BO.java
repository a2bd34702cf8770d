// Stand-in for the core library's SCE0216BO: offsets a pre-reservation (Bc05) against stock balances (Bc03).
package sam.business.sce;

import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc05;

public class SCE0216BO extends ProcessoMultitec {

	/** The quantities taken from each balance (bc03id -> quantity) leave those balances and reduce the pre-reservation's quantity. */
	public void compensarPreReserva(Long bc05id, Long ab50id, Long ab15id, Map<Long, Decimal> quantidades) throws Exception {
		Bc05 bc05 = RootDAO.factory.getBc05DAO().get(bc05id);
		if (bc05 == null) throw new ValidacaoException("Pré-reserva não encontrada.");
		Decimal total = new Decimal(0);
		for (Map.Entry<Long, Decimal> e : quantidades.entrySet()) {
			Bc03 bc03 = RootDAO.factory.getBc03DAO().get(e.getKey());
			new Bc03BO().atualizaSaldo(bc03.getAa65(), bc03.getAb50(), bc03.getAb19(), bc03.getAb54(), bc03.getBc03lote(), bc03.getBc03serie(), e.getValue(), -1);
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
