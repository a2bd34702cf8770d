// Stand-in for the core library's DAO of the list screen (TelaListar, F8/F4 lists): count, query and delete over one table and its joins.
package sam.dao.kernel;

import java.util.List;

import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** Queries run on "FROM <Table> <alias> <join> <joinExtra>" with the screen's select, where and order-by texts as written. */
public class TelaListarDAO extends RootDAO<EntidadeMultitec> {
	private final String tabela;
	private final String alias;
	private final String join;
	private final String joinExtra;

	@SuppressWarnings("unchecked")
	public TelaListarDAO(String tabela, String alias, String join, String joinExtra) {
		super((Class<EntidadeMultitec>) EsquemaBD.classePorNome(tabela, null));
		this.tabela = tabela;
		this.alias = alias == null ? tabela.toLowerCase() : alias;
		this.join = join;
		this.joinExtra = joinExtra;
	}

	private String from() {
		return " FROM " + tabela + " " + alias + Navegacao.join(join) + Navegacao.join(joinExtra);
	}

	public Integer verificaCount(ParametrosWhere where) {
		ParametrosWhere f = Navegacao.junta(where);
		Object o = valor("SELECT COUNT(*)" + from() + Navegacao.where(f), f);
		return o == null ? 0 : ((Number) o).intValue();
	}

	public ListResultSet executaConsulta(String select, ParametrosWhere where, String orderBy) {
		ParametrosWhere f = Navegacao.junta(where);
		String sql = "SELECT " + select + from() + Navegacao.where(f) + (orderBy == null || orderBy.trim().length() == 0 ? "" : " ORDER BY " + orderBy);
		return SessaoBD.consulta(sql, f.getParametros());
	}

	/** Deletes the records of these ids (each with its child records), all or none. */
	public void excluirIds(List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		SessaoBD.unidade(() -> {
			if (getClasse() != null) {
				for (Long id : ids) Persistencia.delete(getClasse(), id);
			} else {
				executa("DELETE FROM " + tabela + " WHERE " + tabela.toLowerCase() + "id IN (:ids)", "ids", ids);
			}
			return null;
		});
	}
}
