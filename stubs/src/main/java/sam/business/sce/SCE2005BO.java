// Stand-in for the core library's SCE2005BO: deletes the inventory (Bc01) of the items of the inventory groups on a date and the groups' book lines (Bc21) of its month.
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;

public class SCE2005BO extends ProcessoMultitec {

	public void excluirRegistroInventario(ParametrosWhere grupos, Date data) throws Exception {
		java.util.Map.Entry<String, Object[]> f = inventario(grupos, data);
		new ConsultaSQL().executar("DELETE FROM Bc01 WHERE " + f.getKey(), f.getValue());
		f = livro(grupos, data);
		new ConsultaSQL().executar("DELETE FROM Bc21 WHERE " + f.getKey(), f.getValue());
	}

	/** The condition on Bc21 of the book's lines of the groups in the year and month of data, with its parameters (SCE2005BO, SCE2011BO). */
	static java.util.Map.Entry<String, Object[]> livro(ParametrosWhere grupos, Date data) throws ValidacaoException {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(data);
		return new java.util.AbstractMap.SimpleEntry<String, Object[]>("bc21ano = :ano AND bc21mes = :mes AND bc21grupo IN (SELECT bc20id FROM Bc20"
				+ (UtilDAO.condicao(grupos) == null ? ")" : " WHERE " + UtilDAO.condicao(grupos) + ")"),
				parametros(grupos, "ano", c.get(java.util.Calendar.YEAR), "mes", c.get(java.util.Calendar.MONTH) + 1));
	}

	/** The column of Bc201 that holds its group (Bc20). */
	static String colunaGrupo() {
		String dono = ConsultaSQL.colunaDono(Bc20.class, Bc201.class);
		return dono == null ? ConsultaSQL.coluna(Bc201.class, Bc20.class) : dono;
	}

	/**
	 * The condition on Bc01 of the inventory recorded for the items of the groups in the month of data (dated on its last day), with its parameters
	 * (SCE2005BO).
	 */
	static java.util.Map.Entry<String, Object[]> inventario(ParametrosWhere grupos, Date data) throws ValidacaoException {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		data = SCEFiltro.fimDoMes(data); // the screen gives a month: the inventory is dated on its last day
		String dono = colunaGrupo();
		return new java.util.AbstractMap.SimpleEntry<String, Object[]>("bc01data >= :ini AND bc01data < :fim AND bc01item IN (SELECT Bc201.ab50 FROM Bc201 INNER JOIN Bc20"
				+ " ON bc20id = Bc201." + dono + (UtilDAO.condicao(grupos) == null ? ")" : " WHERE " + UtilDAO.condicao(grupos) + ")"),
				parametros(grupos, "ini", SCEFiltro.inicioDia(data, 0), "fim", SCEFiltro.inicioDia(data, 1)));
	}

	/** The groups' parameters (name, value, ...) followed by the others given (SCE2003BO, SCE2005BO). */
	static Object[] parametros(ParametrosWhere grupos, Object... outros) {
		Object[] p = UtilDAO.parametros(grupos);
		Object[] todos = java.util.Arrays.copyOf(p, p.length + outros.length);
		System.arraycopy(outros, 0, todos, p.length, outros.length);
		return todos;
	}
}
