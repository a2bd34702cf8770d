// Stand-in for the core library's business object SGC1001BO (accounting report): the general journal: the period's entries by date.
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

public class SGC1001BO extends ProcessoMultitec {

	public JasperPrint getDadosDiarioGeral(Date ini, Date fim, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC1001 - Diário Geral", parametros, Contabilidade.diario(ini, fim, null));
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return Termos.termo("Termo de Abertura e Encerramento do Livro Diário", parametros);
	}
}
