// Stand-in for the core library's queries shared by the registers whose code grows by levels (a family: "01", "0101", "0101001").
package sam.dao.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;

/** Columns of table Xx: xxcodigo (the code) and xxnome (the name); rows of the session's company. */
final class FamiliaCodigo {

	private FamiliaCodigo() {
	}

	private static String tabela(Class<? extends EntidadeMultitec> classe) {
		return classe.getSimpleName().toLowerCase();
	}

	/** The name of the company's record with this code, or null. */
	static String nomeByCodigo(Class<? extends EntidadeMultitec> classe, String codigo) {
		String t = tabela(classe);
		return UtilDAO.toStr(new ConsultaSQL().valorDe("SELECT " + t + "nome FROM " + t + " WHERE " + t + "codigo = :codigo AND " + UtilDAO.whereEmpresa(classe, null)
				+ " ORDER BY " + UtilDAO.ordemEmpresa(classe) + t + "id", "codigo", codigo, "empresa", RootDAO.idEmpresa(classe)));
	}

	/** The highest code of the family (the code itself and the codes that begin with it); the code itself when none. */
	static String maxCodigo(Class<? extends EntidadeMultitec> classe, String codigo) {
		String t = tabela(classe);
		String max = UtilDAO.toStr(new ConsultaSQL().valorDe("SELECT max(" + t + "codigo) FROM " + t + " WHERE " + t + "codigo LIKE :prefixo AND "
				+ UtilDAO.whereEmpresa(classe, null), "prefixo", codigo + "%", "empresa", RootDAO.idEmpresa(classe)));
		return max == null ? codigo : max;
	}

	/** Deletes the company's records of the family (the code and every code that begins with it). */
	static int deletaFamilia(Class<? extends EntidadeMultitec> classe, String codigo) {
		String t = tabela(classe);
		return new ConsultaSQL().executar("DELETE FROM " + t + " WHERE " + t + "codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(classe, null),
				"prefixo", codigo + "%", "empresa", RootDAO.idEmpresa(classe));
	}

	/** Deletes the rows of a child table (filho) that belong to the family's records of the owner table (pai). */
	static int deletaFilhos(Class<? extends EntidadeMultitec> pai, Class<? extends EntidadeMultitec> filho, String codigo) {
		String t = tabela(pai);
		String coluna = ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(pai, filho), filho, t);
		return new ConsultaSQL().executar("DELETE FROM " + tabela(filho) + " WHERE " + coluna + " IN (SELECT " + t + "id FROM " + t + " WHERE " + t + "codigo LIKE :prefixo AND "
				+ UtilDAO.whereEmpresa(pai, null) + ")", "prefixo", codigo + "%", "empresa", RootDAO.idEmpresa(pai));
	}
}
