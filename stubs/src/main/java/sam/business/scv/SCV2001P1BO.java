// Stand-in for the core library's SCV2001P1BO: cancellation of purchase orders (Cb04).
package sam.business.scv;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCV2001P1BO extends ProcessoMultitec {

	/**
	 * Cancels the purchase orders of the ids: cancellation date, reason and user; with reprocessar, their item requests are untied
	 * from them.
	 */
	public void cancelarOrdensCompra(List<Long> ids, String motivo, String usuario, boolean reprocessar) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sam.dao.scv.Cb04DAO dao = RootDAO.factory.getCb04DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				sql.executar("UPDATE Cb04 SET cb04cancdata = :hoje, cb04cancmotivo = :motivo, cb04cancuser = :user WHERE cb04id = :id",
						"hoje", new Date(), "motivo", motivo, "user", usuario, "id", id);
				if (reprocessar) new SCV2001BO().atualizarSIByOC(id);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
