// Stand-in for the core library's SRF0405BO: records the FCI numbers and protocol of the tax authority's return on the calculations.
package sam.business.srf;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea601;

public class SRF0405BO extends ProcessoMultitec {

	/** Each calculation gets its FCI number and protocol, and the status 1 (exported); one without FCI number is refused. */
	public void gravarRetorno(List<Ea601> calculos) throws Exception {
		if (calculos == null || calculos.isEmpty()) throw new ValidacaoException("Não há FCIs para atualizar.");
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Ea601 c : calculos) {
				if (c.getEa601numfci() == null || c.getEa601numfci().trim().length() == 0) {
					throw new ValidacaoException("A FCI do item " + c.getEa601codigo() + " está sem número.");
				}
				sql.executar("UPDATE Ea601 SET ea601numfci = :num, ea601protocolo = :prot, ea601status = 1 WHERE ea601id = :id", "num", c.getEa601numfci().trim(),
						"prot", c.getEa601protocolo(), "id", c.getEa601id());
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
