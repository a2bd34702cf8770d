// Stand-in for the core library's SPP0710BO: the movement codes that the production's closing posts with.
package sam.business.spp;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0710BO extends ProcessoMultitec {

	/**
	 * Ids of the movement codes (Ab59) named in the SPP parameters CODMOVENTPROD (entrada true) or CODMOVSAIPROD (false), codes separated by
	 * commas; empty when the parameter is missing.
	 */
	public List<Long> obterValidarListaCodigosMovimentacao(boolean entrada) {
		String codigos = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneStringByCcp(entrada ? "CODMOVENTPROD" : "CODMOVSAIPROD", "SPP");
		List<String> lista = new java.util.ArrayList<>();
		if (codigos != null) for (String c : codigos.split(",")) if (c.trim().length() > 0) lista.add(c.trim());
		if (lista.isEmpty()) return new java.util.ArrayList<>();
		return UtilDAO.colunaLong(new ConsultaSQL().consultar("SELECT ab59id FROM Ab59 WHERE ab59codigo IN (:c)", "c", lista), "ab59id");
	}

	// spp part (issue 12): the status and local lists that SPP0103, SPP0710, SPP0711 and SPP0712 offer for the finished product's entry
	/**
	 * Ids of the stock statuses (Ab54) named in the SPP parameter FIMPRODSTAT, codes separated by commas, in that order; the screens read
	 * the first one without a check, so a missing or empty parameter is refused.
	 */
	public List<Long> obterValidarListaStatus() {
		List<Long> ids = idsPorCodigo("FIMPRODSTAT", "SELECT ab54id AS id, ab54codigo AS codigo FROM Ab54 WHERE ab54codigo IN (:c)");
		if (ids == null || ids.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Parâmetro FIMPRODSTAT - SPP não encontrado.");
		return ids;
	}

	/** Ids of the stock locals (Ab19) named in the SPP parameter FIMPRODLOCAL, codes separated by commas, in that order; null when it is missing (any local). */
	public List<Long> obterValidarListaLocal() {
		List<Long> ids = idsPorCodigo("FIMPRODLOCAL", "SELECT ab19id AS id, ab19codigo AS codigo FROM Ab19 WHERE ab19codigo IN (:c)");
		return ids == null || ids.isEmpty() ? null : ids;
	}

	private List<Long> idsPorCodigo(String parametro, String sql) {
		String codigos = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneStringByCcp(parametro, "SPP");
		if (codigos == null) return null;
		List<String> lista = new java.util.ArrayList<>();
		for (String c : codigos.split(",")) if (c.trim().length() > 0) lista.add(c.trim());
		if (lista.isEmpty()) return null;
		sam.types.ListResultSet rs = new ConsultaSQL().consultar(sql + sam.dao.kernel.RootDAO.getWherePadrao("AND", parametro.endsWith("STAT") ? sam.vo.cgs.Ab54.class
				: sam.vo.cgs.Ab19.class, null), "c", lista);
		List<Long> ids = new java.util.ArrayList<>();
		for (String c : lista) {
			for (int i = 0; i < rs.size(); i++) {
				if (c.equals(rs.getString(i, "codigo")) && !ids.contains(rs.getLong(i, "id"))) ids.add(rs.getLong(i, "id"));
			}
		}
		return ids;
	}
}
