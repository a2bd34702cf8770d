// Stand-in for the core library's SRF1620BO: prints the electronic cargo manifests (MDF-e, Ea70) of the number and issue ranges and vehicles selected.
package sam.business.srf;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea70;

public class SRF1620BO extends ProcessoMultitec {

	/**
	 * One line per manifest of the ranges (each bound optional; the issue range takes the whole last day, as a manifest is issued with its time) and vehicles (whereAa85, on the first vehicle aliased aa85_t), by
	 * number: number, series, issue date, status, key, driver, vehicle and value; printed with the chosen model (idm) when it exists,
	 * else through the columnar layout.
	 */
	public JasperPrint getDadosRelatorio(String idm, Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereAa85, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Ea70.class, null));
		if (numIni != null) w.addWhere("AND", "ea70num >= :numIni", "numIni", numIni);
		if (numFin != null) w.addWhere("AND", "ea70num <= :numFin", "numFin", numFin);
		if (dtIni != null) w.addWhere("AND", "ea70dtemis >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "ea70dtemis < :dtFin", "dtFin", sam.business.scf.SCFFiltro.diaSeguinte(dtFin));
		if (whereAa85 != null && whereAa85.getWhere() != null && whereAa85.getWhere().trim().length() > 0) w.addWhere("AND", whereAa85);
		String sql = "SELECT ea70num AS numero, ea70serie AS serie, ea70dtemis AS emissao, ea70status AS status, ea70chave AS chave, ea70motonome AS motorista, "
				+ "aa85_t.aa85codigo AS veiculo, ea70valor AS valor FROM Ea70 LEFT JOIN Aa85 aa85_t ON ea70veiculo1 = aa85_t.aa85id WHERE " + w.getWhere() + " ORDER BY ea70num";
		String nome = idm != null && idm.endsWith(".jasper") ? idm.substring(0, idm.length() - 7) : idm;
		return ReportUtils.gerarRelatorio(nome, parametros, new ConsultaSQL().consultar(sql, w).getLinhas());
	}
}
