// Stand-in for the core library's SCF5051BO: the contracts (Da30) by classification.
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

public class SCF5051BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa30, ParametrosWhere whereAb19, boolean consRescindidos, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.contratos(consRescindidos).add(whereDa30).add(whereAb19);
		return SCFFiltro.relatorio("SCF5051R1", parametros, f.linhas("ab19codigo AS classificacao, ab19descr AS nome_classificacao, " + SCFFiltro.COLUNAS_DA30,
				SCFFiltro.FROM_DA30_CLAS, "ORDER BY ab19codigo, Da30.da30codigo"));
	}
}
