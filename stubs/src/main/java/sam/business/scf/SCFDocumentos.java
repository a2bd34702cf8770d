// Stand-in helper of the core library's financial (scf) business objects: deleting documents (Da02) with what hangs on them, and their block date (DATABLOQDOC).
package sam.business.scf;

import java.text.SimpleDateFormat;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;

public class SCFDocumentos {

	/** Deletes the document with its apportionments (Da021, Da0211), bank integration (Da022), its other children and its record as a contract's generated due date (Da304). */
	public static void excluir(Long da02id) {
		ConsultaSQL sql = new ConsultaSQL();
		sql.executar("DELETE FROM Da0211 WHERE da021 IN (SELECT da021id FROM Da021 WHERE da02 = :id)", "id", da02id);
		sql.executar("DELETE FROM Da021 WHERE da02 = :id", "id", da02id);
		sql.executar("DELETE FROM Da022 WHERE da02 = :id", "id", da02id);
		for (String t : new String[] { "Da023", "Da024", "Da025" }) {
			String dono = ConsultaSQL.colunaDono(sam.vo.scf.Da02.class, classe(t));
			if (dono != null) sql.executar("DELETE FROM " + t + " WHERE " + dono + " = :id", "id", da02id);
		}
		sql.executar("DELETE FROM Da304 WHERE da02 = :id", "id", da02id);
		sql.executar("DELETE FROM Da02 WHERE da02id = :id", "id", da02id);
	}

	private static Class<?> classe(String t) {
		try {
			return Class.forName("sam.vo.scf." + t);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/** Documents dated up to the block date of the parameter DATABLOQDOC (SCF) can no longer be changed. */
	public static void validaBloqueio(Date data) {
		Date bloqueio = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATABLOQDOC", "SCF");
		if (data != null && bloqueio != null && !data.after(bloqueio))
			throw new ValidacaoException("Os documentos até " + new SimpleDateFormat("dd/MM/yyyy").format(bloqueio) + " estão bloqueados.");
	}
}
