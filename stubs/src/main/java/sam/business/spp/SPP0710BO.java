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
}
