// Stand-in for the core library's Ca10BO: the customer-service calls (Ca10).
package sam.business.sac;

import sam.vo.sac.Ca10;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class Ca10BO extends ProcessoMultitec {

	/**
	 * Saves the call (Ca10) with its items; a closed call (ca10dtenc set when read) is saved only when alteraEncerrado. Throws the
	 * unique-key violation the screen retries on.
	 */
	public void gravarAtendimento(Ca10 ca10, boolean alteraEncerrado) throws Exception {
		if (!alteraEncerrado && ca10.getCa10id() != null) {
			Object enc = new ConsultaSQL().valorDe("SELECT ca10dtenc FROM Ca10 WHERE ca10id = :id", "id", ca10.getCa10id());
			if (enc != null) throw new sam.kernel.exceptions.ValidacaoException("O atendimento já está encerrado e não pode ser alterado.");
		}
		sam.dao.sac.Ca10DAO dao = RootDAO.factory.getCa10DAO();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ca10);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
