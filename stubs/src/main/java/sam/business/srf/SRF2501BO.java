// Stand-in for the core library's SRF2501BO: changes the printing flags and the delivery date of documents.
package sam.business.srf;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;

public class SRF2501BO extends ProcessoMultitec {

	/** Each row (ea01id, ea01emisdoc, ea01emisfat, ea01emisoe, ea01emisrot, ea01nfp, ea01dtentrega) is written to its document. */
	public void alterarParametrosDeImpressao(MultiMap ea01s) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (int i = 0; i < ea01s.size(); i++) {
				sql.executar("UPDATE Ea01 SET ea01emisdoc = :doc, ea01emisfat = :fat, ea01emisoe = :oe, ea01emisrot = :rot, ea01nfp = :nfp, ea01dtentrega = :entrega "
						+ "WHERE ea01id = :id", "doc", ea01s.getValorInteger(i, "ea01emisdoc"), "fat", ea01s.getValorInteger(i, "ea01emisfat"),
						"oe", ea01s.getValorInteger(i, "ea01emisoe"), "rot", ea01s.getValorInteger(i, "ea01emisrot"), "nfp", ea01s.getValorInteger(i, "ea01nfp"),
						"entrega", ea01s.getValorDate(i, "ea01dtentrega"), "id", ea01s.getValorLong(i, "ea01id"));
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
