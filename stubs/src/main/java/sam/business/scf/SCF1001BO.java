// Stand-in for the core library's SCF1001BO: the auxiliary daily book of the documents to receive or pay (their emission, values and settlement) of the reference month, and its opening or closing term.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF1001BO extends ProcessoMultitec {
	public JasperPrint getDadosLivro(boolean receber, ParametrosWhere whereAb15, Date data, Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.DAY_OF_MONTH, 1);
		Date ini = c.getTime();
		c.add(Calendar.MONTH, 1);
		// the month's movement: the documents issued in it (to receive/pay) and those settled in it (received/paid)
		SCFFiltro f = SCFFiltro.documentos(receber, 2, 0).add(whereAb15).add("((Da02.da02dtemis >= :livroIni AND Da02.da02dtemis < :livroFim) OR (Da02.da02dtpgto >= :livroIni AND Da02.da02dtpgto < :livroFim))",
				"livroIni", SCFFiltro.inicioDia(ini), "livroFim", SCFFiltro.inicioDia(c.getTime()));
		return SCFFiltro.relatorio("SCF1001R1", parametros, f.linhas(SCFFiltro.colunasDocumento(false), SCFFiltro.FROM_DA02, "ORDER BY Da02.da02dtemis, Da02.da02num, Da02.da02id"));
	}

	/** The term: one line per parameter the screen gives (book, pages, company, dates). */
	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return SCFFiltro.relatorio("SCF1001R2", parametros, SCFFiltro.linhasDosParametros(parametros));
	}
}
