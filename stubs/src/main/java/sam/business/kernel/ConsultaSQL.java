// Stand-in helper of the core library's business layer: runs the business objects' own SQL through the persistence stand-in.
package sam.business.kernel;

import java.util.List;

import sam.dao.kernel.MapeamentoVO;
import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/**
 * The business objects reach the database through RootDAO; the queries that no DAO offers are
 * run here, on the session's connection, with values always bound as parameters.
 */
public class ConsultaSQL extends RootDAO<EntidadeMultitec> {

	public ListResultSet consultar(String sql, Object... nomeValor) {
		return consulta(sql, nomeValor);
	}

	public <E extends EntidadeMultitec> List<E> listar(Class<E> classe, String whereOrderBy, Object... nomeValor) {
		return lista(classe, whereOrderBy, nomeValor);
	}

	public <E extends EntidadeMultitec> E unicoDe(Class<E> classe, String whereOrderBy, Object... nomeValor) {
		return unico(classe, whereOrderBy, nomeValor);
	}

	public Object valorDe(String sql, Object... nomeValor) {
		return valor(sql, nomeValor);
	}

	public int executar(String sql, Object... nomeValor) {
		return executa(sql, nomeValor);
	}

	/** Rows of sql + " WHERE " + where (no WHERE when where is empty), with where's parameters. */
	public ListResultSet consultar(String sql, ParametrosWhere where) {
		return consulta(sql, where);
	}

	/** The column of a record class that holds a record of the given class (the first such field), or null. */
	public static String coluna(Class<?> registro, Class<?> referencia) {
		for (MapeamentoVO.Coluna c : MapeamentoVO.de(registro).colunas) {
			if (c.referencia && c.tipo == referencia) {
				return c.nome;
			}
		}
		return null;
	}

	/**
	 * The column of the child records (filho) that holds their owner's id (pai), as the owner's collection maps it:
	 * the child's field of the owner's type, or the column the mapping alone keeps (named as the child table,
	 * e.g. Aa651.aa651); or null.
	 */
	public static String colunaDono(Class<?> pai, Class<?> filho) {
		for (MapeamentoVO.Colecao c : MapeamentoVO.de(pai).colecoes) {
			if (c.getElemento() == filho && c.getColunaDono() != null) {
				return c.getColunaDono();
			}
		}
		return null;
	}

	/** Whether the child's column holding its owner's id has no field in the child record (only SQL reaches it). */
	public static boolean colunaDonoImplicita(Class<?> pai, Class<?> filho) {
		for (MapeamentoVO.Colecao c : MapeamentoVO.de(pai).colecoes) {
			if (c.getElemento() == filho && c.getColunaDono() != null) {
				return c.isColunaDonoImplicita();
			}
		}
		return false;
	}

	/** Points a saved child record to its owner through a column that has no field in the child. */
	public void ligaAoDono(EntidadeMultitec filho, String coluna, Long idDono) {
		MapeamentoVO m = MapeamentoVO.de(filho.getClass());
		executa("UPDATE " + m.nomeClasse + " SET " + coluna + " = :dono WHERE " + m.colunaId + " = :id", "dono", idDono, "id", filho.getValorId());
	}

	/** The company column of a record class (RootDAO.getWherePadrao's), or null. */
	public static String colunaEmpresa(Class<?> registro) {
		MapeamentoVO.Coluna c = MapeamentoVO.de(registro).empresa;
		return c == null ? null : c.nome;
	}

	/** The column, failing when the record class has none (the message names what is missing). */
	public static String obrigatoria(String coluna, Class<?> registro, String descricao) {
		if (coluna == null) {
			throw new IllegalStateException("O registro " + registro.getSimpleName() + " não tem a coluna de " + descricao);
		}
		return coluna;
	}
}
