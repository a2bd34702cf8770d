// Stand-in for the core library's SGE1050BO: the travel orders (Ordem de Viagem) of the loads (Ga10) of a grouping, by number, creation date and check-out approval.
package sam.business.sge;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;

public class SGE1050BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** aprovacao: 0 loads whose check-out is not approved, 1 approved ones, 2 both. Null bounds are open. */
	public JasperPrint getDadosRelatorio(Long aa90id, Integer numIni, Integer numFin, Date dtIni, Date dtFim, Integer aprovacao, Map<String, Object> parametros) throws Exception {
		int aprov = aprovacao == null ? 2 : aprovacao;
		ListResultSet rs = sql.consultar("SELECT ga10num, ga10datacria, aa85codigo, aa85nome, aa85placa, ga10motorista, ga10orienta, ga10dataretp, ga10horaretp,"
				+ " ga10dataretr, ga10horaretr, ga10dtaprovout FROM Ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo"
				+ " WHERE ga10agrup = :agrup"
				+ " AND (CAST(:numIni AS integer) IS NULL OR ga10num >= CAST(:numIni AS integer))"
				+ " AND (CAST(:numFin AS integer) IS NULL OR ga10num <= CAST(:numFin AS integer))"
				+ " AND (CAST(:dtIni AS timestamp) IS NULL OR ga10datacria >= CAST(:dtIni AS timestamp))"
				+ " AND (CAST(:dtFim AS timestamp) IS NULL OR ga10datacria < CAST(:dtFim AS timestamp) + interval '1 day')"
				+ (aprov == 0 ? " AND ga10dtaprovout IS NULL" : aprov == 1 ? " AND ga10dtaprovout IS NOT NULL" : "")
				+ " ORDER BY ga10num",
				"agrup", aa90id, "numIni", numIni, "numFin", numFin, "dtIni", dtIni, "dtFim", dtFim);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Carga", rs.getObject(i, "ga10num"));
			l.put("Criação", rs.getObject(i, "ga10datacria"));
			l.put("Veículo", rs.getObject(i, "aa85codigo"));
			l.put("Nome", rs.getObject(i, "aa85nome"));
			l.put("Placa", rs.getObject(i, "aa85placa"));
			l.put("Motorista", rs.getObject(i, "ga10motorista"));
			l.put("Orientações", rs.getObject(i, "ga10orienta"));
			l.put("Retirada prevista", rs.getObject(i, "ga10dataretp"));
			l.put("Hora prev.", rs.getObject(i, "ga10horaretp"));
			l.put("Retirada", rs.getObject(i, "ga10dataretr"));
			l.put("Hora", rs.getObject(i, "ga10horaretr"));
			l.put("Check-out aprovado", rs.getObject(i, "ga10dtaprovout") == null ? "Não" : "Sim");
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SGE1050", parametros, linhas);
	}
}
