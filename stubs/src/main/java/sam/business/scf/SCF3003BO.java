// Stand-in for the core library's SCF3003BO: the documents to receive sent to bank collection (Da022), by movement.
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

public class SCF3003BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByMovimento(Long movimIni, Long movimFim, ParametrosWhere whereAb45, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni,
			Integer numFim, Date emisIni, Date emisFim, Date vctoIni, Date vctoFim, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.integracao(true, movimIni, movimFim, whereAb45, whereAb80, null, null, null, null).add(whereAb15).faixa("Da02.da02num", numIni, numFim)
				.periodo("Da02.da02dtemis", emisIni, emisFim).periodo("Da02.da02dtvcton", vctoIni, vctoFim);
		return SCFFiltro.relatorio("SCF3003R1", parametros, f.linhas("Da022.da022movim AS movimento, " + SCFFiltro.colunasDocumento(true) + ", Da022.da022nossonum AS nosso_numero",
				SCFFiltro.FROM_DA022, "ORDER BY Da022.da022movim, Da02.da02num, Da02.da02id"));
	}
}
