// Stand-in for the core library's DAO of Bb101 (inspection items of a quality specification, per custom field Aa291).
package sam.dao.scq;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scq.Bb101;

public class Bb101DAO extends RootDAO<Bb101> {

	/** An inspection item still open (bb101status 0 or empty) that uses the custom field; null when there is none. */
	public Bb101 findByIdCampoEspecificacaoEmAberto(Long idAa291) {
		return unico("WHERE bb101campo = :aa291 AND coalesce(bb101status, 0) = 0 ORDER BY bb101id", "aa291", idAa291);
	}

	/** Identification (aa29idm) of the specification whose fields the fiche's inspection items use; "" when it has none. */
	public String findNomeEspecificacaoByIdFicha(Long bb10id) {
		ListResultSet rs = consulta("SELECT DISTINCT Aa29.* FROM Bb101 INNER JOIN Aa291 ON bb101campo = aa291id INNER JOIN Aa29 ON Aa291.aa29 = aa29id "
				+ "WHERE Bb101.bb101 = :bb10id", "bb10id", bb10id);
		if (rs.size() == 0) return "";
		Object nome = rs.getObject(0, "aa29idm");
		return nome == null ? "" : nome.toString();
	}
}
