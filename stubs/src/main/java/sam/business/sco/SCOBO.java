// Stand-in for the core library's SCOBO: the budget module's shared business object (SCO0301 only holds it).
package sam.business.sco;

import sam.kernel.ProcessoMultitec;

public class SCOBO extends ProcessoMultitec {

	/** Checks that the order's value can be apportioned: the instalments and the cost centres must each add up to the order's total. */
	public void verificarOrcamento(sam.types.Decimal totalAnterior, sam.types.Decimal total, java.util.List<sam.vo.srf.Ea013> parcelas, java.util.List<sam.vo.srf.Ea015> centros) throws sam.kernel.exceptions.ValidacaoException {
		java.math.BigDecimal p = java.math.BigDecimal.ZERO, c = java.math.BigDecimal.ZERO;
		if (parcelas != null) for (sam.vo.srf.Ea013 e : parcelas) if (e.getEa013valor() != null) p = p.add(e.getEa013valor());
		if (centros != null) for (sam.vo.srf.Ea015 e : centros) if (e.getEa015valor() != null) c = c.add(e.getEa015valor());
		if (total != null && parcelas != null && !parcelas.isEmpty() && p.compareTo(total) != 0) throw new sam.kernel.exceptions.ValidacaoException("A soma das parcelas difere do total do pedido.");
		if (total != null && centros != null && !centros.isEmpty() && c.compareTo(total) != 0) throw new sam.kernel.exceptions.ValidacaoException("A soma dos centros de custo difere do total do pedido.");
	}
}
