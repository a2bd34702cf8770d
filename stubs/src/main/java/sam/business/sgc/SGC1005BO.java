// Stand-in for the core library's business object SGC1005BO (accounting report): balance sheet (accounts of group 1 and 2) and income statement (groups 3 on), with the explanatory notes of the year.
package sam.business.sgc;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.*;

public class SGC1005BO extends ProcessoMultitec {

	private ParametrosWhere grupo(String ini, String fim) {
		return new ParametrosWhere("ab21codigo >= :gi AND ab21codigo < :gf", "gi", ini, "gf", fim == null ? "\uffff" : fim + "\uffff");
	}

	public JasperPrint getDadosRelatorioBalancoPatrimonialAcumulados(String ativo, String passivo, Date ini, Date fim, boolean b, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC1005 - Balanço Patrimonial", parametros, Contabilidade.balancete(Contabilidade.meses(ini), Contabilidade.meses(fim), grupo(ativo, passivo), false));
	}

	public JasperPrint getDadosRelatorioBalancoPatrimonialAcumuladosAntesEncerramento(String ativo, String passivo, Date ini, Date fim, boolean b, Map<String, Object> parametros) throws Exception {
		return getDadosRelatorioBalancoPatrimonialAcumulados(ativo, passivo, ini, fim, b, parametros);
	}

	public JasperPrint getDadosRelatorioDREAcumulados(String receita, String despesa, Date ini, Date fim, String s1, String s2, boolean b1, boolean b2, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC1005 - Demonstração do Resultado do Exercício", parametros, Contabilidade.balancete(Contabilidade.meses(ini), Contabilidade.meses(fim),
				grupo(receita, despesa), false));
	}

	public JasperPrint getDadosRelatorioDREAcumuladosAntesEncerramento(String receita, String despesa, Date ini, Date fim, String s1, String s2, boolean b1, boolean b2, Map<String, Object> parametros) throws Exception {
		return getDadosRelatorioDREAcumulados(receita, despesa, ini, fim, s1, s2, b1, b2, parametros);
	}

	public JasperPrint getDadosRelatorioNotasExplicativas(Date data, Map<String, Object> parametros) throws Exception {
		int[] am = Contabilidade.anoMes(data);
		return Contabilidade.relatorio("SGC1005 - Notas Explicativas", parametros, Contabilidade.sql().consultar("SELECT eb11grupo AS grupo, eb11titulo AS titulo, eb11texto AS texto"
				+ " FROM Eb11 WHERE eb11ano = :ano AND " + UtilDAO.whereEmpresa(Eb11.class, null) + " ORDER BY eb11grupo, eb11id", "ano", am[0], "empresa", RootDAO.idEmpresa(Eb11.class)));
	}
}
