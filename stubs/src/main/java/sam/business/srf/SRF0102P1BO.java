// Stand-in for the core library's SRF0102P1BO: copies the sales projections (Ea20) of months of a year to other months and representatives, adjusted by an index.
package sam.business.srf;

import java.util.ArrayList;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea20;

/**
 * The projections of the origin months (year, months mesI..mesF) are copied month by month to the destination year from its month
 * mesDest (only when the origin months are one, else each to the same month in the destination year), quantity and value multiplied
 * by the index (none: 1); a destination projection already there is replaced.
 */
public class SRF0102P1BO extends ProcessoMultitec {

	/** The projections of the origin representative (all when none) go to each representative the filter selects (to the same one when it selects none). */
	public void copiarAjustarProjecaoSimples(Integer anoOrig, Integer mesI, Integer mesF, Ab80 repOrig, ParametrosWhere whereRepDest, Integer anoDest, Integer mesDest,
			Decimal indice) throws Exception {
		valida(anoOrig, mesI, mesF, anoDest);
		ProjecaoVendasSRF p = new ProjecaoVendasSRF();
		List<Long> destinos = new ArrayList<Long>();
		if (whereRepDest != null && whereRepDest.getWhere() != null && whereRepDest.getWhere().trim().length() > 0) {
			ParametrosWhere w = new ParametrosWhere("ab80rep = 1");
			String c = ProjecaoVendasSRF.condicao(w, whereRepDest);
			for (java.util.Map<String, Object> l : p.sql().consultar("SELECT ab80id FROM Ab80 WHERE " + w.getWhere() + " AND " + c + " ORDER BY ab80codigo", ProjecaoVendasSRF.pares(w))
					.getLinhas()) destinos.add(((Number) l.get("ab80id")).longValue());
		}
		copia(p, anoOrig, mesI, mesF, repOrig == null ? null : new ParametrosWhere("ab80id = :repOrig", "repOrig", repOrig.getAb80id()), destinos, anoDest, mesDest, indice);
	}

	/** The projections of each representative the filter selects are copied to that same representative. */
	public void copiarAjustarProjecaoMultipla(Integer anoOrig, Integer mesI, Integer mesF, ParametrosWhere whereRep, Integer anoDest, Integer mesDest, Decimal indice)
			throws Exception {
		valida(anoOrig, mesI, mesF, anoDest);
		copia(new ProjecaoVendasSRF(), anoOrig, mesI, mesF, whereRep, new ArrayList<Long>(), anoDest, mesDest, indice);
	}

	private static void valida(Integer anoOrig, Integer mesI, Integer mesF, Integer anoDest) {
		if (anoOrig == null || anoDest == null) throw new ValidacaoException("Necessário informar os anos de origem e destino.");
		if (mesI == null || mesF == null || mesI < 1 || mesF > 12 || mesI > mesF) throw new ValidacaoException("Meses de origem inválidos.");
	}

	private static void copia(ProjecaoVendasSRF p, int anoOrig, int mesI, int mesF, ParametrosWhere whereRep, List<Long> destinos, int anoDest, Integer mesDest,
			Decimal indice) throws Exception {
		java.math.BigDecimal fator = indice == null || indice.signum() == 0 ? java.math.BigDecimal.ONE : indice;
		p.sql().beginTransaction();
		try {
			for (Ea20 o : p.projecoes(anoOrig * 12 + mesI, anoOrig * 12 + mesF, whereRep)) {
				int mes = mesI == mesF && mesDest != null ? mesDest : o.getEa20mes();
				Decimal qt = new Decimal(o.getEa20qtde().multiply(fator)), vlr = new Decimal(o.getEa20valor().multiply(fator));
				Long ent = o.getAb80ByEa20ent() == null ? null : o.getAb80ByEa20ent().getAb80id();
				List<Long> reps = destinos.isEmpty() ? java.util.Collections.singletonList(o.getAb80ByEa20rep() == null ? null : o.getAb80ByEa20rep().getAb80id()) : destinos;
				for (Long rep : reps) p.grava(null, anoDest, mes, rep, ent, o.getAb50().getAb50id(), qt, vlr);
			}
			p.sql().commit();
		} catch (Exception e) {
			p.sql().rollback();
			throw e;
		}
	}
}
