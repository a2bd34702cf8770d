// Stand-in for the core library's SCE0212BO: prints the specifications recorded for stock postings (Bc021).
package sam.business.sce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc021;

public class SCE0212BO extends ProcessoMultitec {

	public JasperPrint getDadosIDMEspecificacoes(Long bc02id) throws Exception {
		return getDadosIDMEspecificacoes(Collections.singletonList(bc02id));
	}

	/** One row per specification of the postings: date, item, lot, serial, specification and value. */
	public JasperPrint getDadosIDMEspecificacoes(List bc02ids) throws Exception {
		String dono = ConsultaSQL.colunaDono(Bc02.class, Bc021.class);
		return ReportUtils.gerarRelatorio("SCE0212R1", null, new ConsultaSQL().consultar("SELECT bc02data, ab50codigo, bc02lote, bc02serie, aa291nome, bc021valor "
				+ "FROM Bc021 INNER JOIN Bc02 ON bc02id = Bc021." + dono + " INNER JOIN Ab50 ON ab50id = bc02item LEFT JOIN Aa291 ON aa291id = bc021campo "
				+ "WHERE bc02id IN (:ids) ORDER BY bc02data, bc02id, aa291nome", "ids", new ArrayList<Object>(bc02ids)).getLinhas());
	}
}
