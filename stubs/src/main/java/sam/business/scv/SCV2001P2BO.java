// Stand-in for the core library's SCV2001P2BO: deletion of purchase orders (Cb04).
package sam.business.scv;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCV2001P2BO extends ProcessoMultitec {

	/** Deletes the purchase orders of the ids (with their lines); with reprocessar, their item requests are untied from them first. */
	public void excluirOrdensCompra(List<Long> ids, boolean reprocessar) throws Exception {
		sam.dao.scv.Cb04DAO dao = RootDAO.factory.getCb04DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				if (reprocessar) new SCV2001BO().atualizarSIByOC(id);
				else new ConsultaSQL().executar("UPDATE Cb021 SET cb04 = NULL WHERE cb04 = :oc", "oc", id);
				dao.delete(dao.get(id));
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
