// Stand-in for the core library's DAO of Aa12 (tables of the data dictionary).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa12;
import java.util.Set;
import java.util.ArrayList;

public class Aa12DAO extends RootDAO<Aa12> {

	/** The table by its name (aa12nome), whatever the case. */
	public Aa12 findByUniqueKey(String nome) {
		return unico("WHERE upper(aa12nome) = upper(:nome)", "nome", nome);
	}

	/** The description (aa12descr) of a table, or null when the table is not in the dictionary. */
	public String findDescricaoByNome(String nome) {
		return UtilDAO.toStr(valor("SELECT aa12descr FROM Aa12 WHERE upper(aa12nome) = upper(:nome)", "nome", nome));
	}

	@Override
	public List<Aa12> findAll() {
		return lista("ORDER BY aa12nome");
	}

	/** Tables that require a record owner (aa12requerdn = 1), leaving out the given table names: aa12id, aa12nome, aa12descr. */
	public ListResultSet findRequeremDonoRegistroNotInTabelas(List tabelas) {
		List<String> nomes = new java.util.ArrayList<>();
		if (tabelas != null) for (Object t : tabelas) if (t != null) nomes.add(t.toString().toUpperCase());
		String sql = "SELECT aa12id, aa12nome, aa12descr FROM Aa12 WHERE aa12requerdn = 1";
		if (nomes.isEmpty()) return consulta(sql + " ORDER BY aa12nome");
		return consulta(sql + " AND upper(aa12nome) NOT IN (:nomes) ORDER BY aa12nome", "nomes", nomes);
	}

	/** The tables whose name starts with a system prefix (e.g. "AB"), by name. */
	public List<Aa12> findBySistema(String prefixo) {
		return lista("WHERE upper(aa12nome) LIKE :prefixo ORDER BY aa12nome", "prefixo", prefixo.toUpperCase() + "%");
	}

	/** The tables (dictionary rows) with these names, upper case as CGS9001BO lists them. */
	public List<Aa12> findByInNome(Set<String> nomes) {
		if (nomes == null || nomes.isEmpty()) return new ArrayList<>();
		return lista("WHERE upper(aa12nome) IN (:nomes) ORDER BY aa12nome", "nomes", new ArrayList<>(nomes));
	}

	/** Name and id of the dictionary's tables whose name begins with the system's prefix (e.g. "AB"), by name. */
	public ListResultSet findListNomeAndIdTabelasBySistema(String sistema) {
		return consulta("SELECT aa12nome, aa12id FROM Aa12 WHERE upper(aa12nome) LIKE :prefixo ORDER BY aa12nome", "prefixo", sistema.toUpperCase() + "%");
	}

	/** "table - description" of every table of the dictionary, by name (SPV0109's choice of tables sent to the POS terminals). */
	public Object[] findNomeTabelasAndDescricao() {
		List<Object> l = new ArrayList<Object>();
		for (java.util.Map<String, Object> r : consulta("SELECT aa12nome, aa12descr FROM Aa12 ORDER BY aa12nome").getLinhas()) {
			l.add(r.get("aa12nome") + (r.get("aa12descr") == null ? "" : " - " + r.get("aa12descr")));
		}
		return l.toArray();
	}
}
