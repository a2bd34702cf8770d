// Stand-in for the core library's DAO of Aa43 (users allowed on one record of a table).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa43;

public class Aa43DAO extends RootDAO<Aa43> {

	/** Removes every permission on a record (table name, record id), e.g. when the record is deleted. */
	public int deletePermissoesByTabelaAndRegistro(String tabela, Long idRegistro) {
		return executa("DELETE FROM Aa43 WHERE upper(aa43tabela) = upper(:tabela) AND aa43registro = :registro",
				"tabela", tabela, "registro", idRegistro);
	}

	/** The permissions on a record, by user login. */
	public List<Aa43> findUsuariosByTabelaAndRegistro(String tabela, Long idRegistro) {
		return lista("WHERE upper(aa43tabela) = upper(:tabela) AND aa43registro = :registro "
				+ "ORDER BY (SELECT aa30user FROM Aa30 WHERE aa30id = Aa43.aa30), aa43id",
				"tabela", tabela, "registro", idRegistro);
	}

	public Aa43 findByUniqueKey(Long idUsuario, String tabela, Long idRegistro) {
		return unico("WHERE aa30 = :usuario AND upper(aa43tabela) = upper(:tabela) AND aa43registro = :registro",
				"usuario", idUsuario, "tabela", tabela, "registro", idRegistro);
	}
}
