// Stand-in for the core library's business object SGC0701L1BO (accounting report): the programmed-entry worksheets of the range and their instalments, by validity or by instalment month.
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

public class SGC0701L1BO extends ProcessoMultitec {

	private ListResultSet dados(ParametrosWhere where, String extra, Object... p) {
		return Contabilidade.sql().consultar("SELECT eb06nome AS planilha, eb06dti AS inicio, eb06dtf AS fim, eb061data AS data, eb061valor AS valor, eb061lote AS lote"
				+ " FROM Eb06 LEFT JOIN Eb061 ON Eb061.eb06 = eb06id WHERE " + UtilDAO.whereEmpresa(Eb06.class, "Eb06") + Contabilidade.e(where) + extra + " ORDER BY eb06nome, eb061data",
				Contabilidade.junta(Contabilidade.junta(new Object[] {"empresa", RootDAO.idEmpresa(Eb06.class)}, null), where.getParametros() == null ? null : where) .length == 0 ? p
						: concat(Contabilidade.junta(new Object[] {"empresa", RootDAO.idEmpresa(Eb06.class)}, where), p));
	}

	private static Object[] concat(Object[] a, Object[] b) {
		Object[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	/** The worksheets whose validity (eb06dti..eb06dtf) meets the range typed; an empty end is open. */
	private static final String VIGENCIA = " AND (CAST(:ini AS timestamp) IS NULL OR eb06dtf >= CAST(:ini AS timestamp)) AND (CAST(:fim AS timestamp) IS NULL OR eb06dti <= CAST(:fim AS timestamp))";

	public JasperPrint getDadosRelatorioPlanilha(ParametrosWhere where, Date ini, Date fim, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC0701L1 - Listar Planilha de Lançamentos Programados", parametros, dados(where, VIGENCIA, "ini", ini, "fim", fim));
	}

	public JasperPrint getDadosRelatorioData(ParametrosWhere where, Date mesAno, Date ini, Date fim, Map<String, Object> parametros) throws Exception {
		int[] am = Contabilidade.anoMes(mesAno);
		return Contabilidade.relatorio("SGC0701L1 - Listar Planilha de Lançamentos Programados", parametros, dados(where, VIGENCIA + " AND eb061ano = :ano AND eb061mes = :mes",
				"ini", ini, "fim", fim, "ano", am[0], "mes", am[1]));
	}
}
