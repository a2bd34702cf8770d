// Stand-in for the core library's SCF2002BO: the documents to receive or pay that the filters select, by nature (the apportioned value of each nature of the grades chosen).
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

public class SCF2002BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByNaturezas(boolean receber, int situacao, ParametrosWhere whereAb40, boolean grau1, boolean grau2, boolean grau3,
			ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15, ParametrosWhere whereAb49, ParametrosWhere whereAb36, boolean vctoReal,
			Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, Date lctoIni, Date lctoFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev,
			boolean na, Map<String, Object> parametros, boolean saltarPagina) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb40).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49).add(whereAb36);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		return SCFFiltro.relatorio("SCF2002R1", parametros, SCFFiltro.totaisPorGrau(f.linhas("ab40codigo AS natureza, ab40nome AS nome_natureza, " + SCFFiltro.colunasDocumento(na)
				+ ", Da0211.da0211valor AS valor_natureza", SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_NAT, "ORDER BY ab40codigo, Da02.da02dtvcton, Da02.da02num, Da02.da02id"), "natureza",
				"nome_natureza", "valor_natureza", grau1, grau2, grau3));
	}
}
