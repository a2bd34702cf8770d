// Stand-in for the core library's business object SGC1010BO (accounting report): the cash book: the period's entries on the cash accounts (ab21caixa 1).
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

public class SGC1010BO extends ProcessoMultitec {

	public JasperPrint getLivroCaixa(Date ini, Date fim, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC1010 - Livro Caixa", parametros, Contabilidade.diario(ini, fim,
				" AND EXISTS (SELECT 1 FROM Ab21 x WHERE x.ab21id IN (eb04ctadeb, eb04ctacred) AND COALESCE(x.ab21caixa, 0) = 1)"));
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return Termos.termo("Termo de Abertura e Encerramento do Livro Caixa", parametros);
	}
}
