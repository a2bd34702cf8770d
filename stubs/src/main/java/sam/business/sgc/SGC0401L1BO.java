// Stand-in for the core library's business object SGC0401L1BO (accounting report): the entry worksheets of the range and their lines.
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

public class SGC0401L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC0401L1 - Listar Planilha Geradora de Lançamentos", parametros, Contabilidade.sql().consultar("SELECT eb05nome AS planilha, eb051ordem AS ordem,"
				+ " eb051descricao AS descricao, ab24codigo AS lcto_padrao, eb051valor AS valor FROM Eb05 LEFT JOIN Eb051 ON Eb051.eb051 = eb05id LEFT JOIN Ab24 ON ab24id = Eb051.ab24"
				+ " WHERE " + UtilDAO.whereEmpresa(Eb05.class, "Eb05") + Contabilidade.e(where) + " ORDER BY eb05nome, eb051ordem",
				Contabilidade.junta(new Object[] {"empresa", RootDAO.idEmpresa(Eb05.class)}, where)));
	}
}
