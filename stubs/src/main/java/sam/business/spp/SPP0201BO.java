// Stand-in for the core library's SPP0201BO: the production document (explosion of the composition into processes and components, totals, saving).
package sam.business.spp;

import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab7611;
import sam.vo.cgs.Ab731;
import sam.vo.cgs.Ab732;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba101;
import sam.vo.spp.Ba1011;
import sam.vo.spp.Ba1012;
import sam.vo.spp.Ba1013;

public class SPP0201BO extends ProcessoMultitec {

	/**
	 * One process line (Ba101) per process of the composition (Ab761) with its components (Ba1011): planned quantity = the component's quantity
	 * (fixed when ab7611qtfixa is 1, else times the quantity to produce and the multiplier) plus its loss percentage. A component that is a
	 * product or semi-finished item (ab50mps 1 or 2) with a formula is exploded in turn from its own composition for its planned quantity, its
	 * lines one level down (level "parent level.process sequence", depth + 1; the top level is "1" when none is given); a composition repeated
	 * down its own branch is refused. Each line takes its process's activities (Ab731 to Ba1012) and resources (Ab732 to Ba1013): sequences,
	 * setup and time as registered, nothing real yet, the unit cost the activity's or resource's standard cost.
	 */
	public void explodirComposicao(Set<Ba101> processos, Ab76 composicao, Decimal quantidade, Ba101 pai, Decimal multiplicador, Ba10 documento,
			String nivel, int profundidade) {
		if (composicao == null || quantidade == null) return;
		Ab76 comp = RootDAO.factory.getAb76DAO().get(composicao.getAb76id());
		if (comp == null) return;
		Decimal mult = multiplicador == null ? new Decimal(1) : multiplicador;
		for (Ab761 p : comp.getAb761s()) {
			Ba101 ba101 = new Ba101();
			ba101.setBa10(documento);
			ba101.setAb73(p.getAb73());
			ba101.setAb50(comp.getAb50());
			ba101.setBa101seq(p.getAb761seq());
			ba101.setBa101seqant(p.getAb761seqant());
			ba101.setBa101ultproc(p.getAb761ultproc());
			ba101.setBa101adiantamento(p.getAb761adiantamento());
			ba101.setBa101incremento(p.getAb761incremento());
			ba101.setBa101multiplicador(p.getAb761multiplicador());
			ba101.setBa101nivel(nivel == null ? "1" : nivel);
			if (p.getAb73() != null) {
				for (Ab731 a : p.getAb73().getAb731s()) {
					Ba1012 ba1012 = new Ba1012();
					ba1012.setAb71(a.getAb71());
					ba1012.setBa1012seq(a.getAb731seq());
					ba1012.setBa1012seqant(zero(a.getAb731seqant()));
					ba1012.setBa1012tempo(zero(a.getAb731tempo()));
					ba1012.setBa1012setup(zero(a.getAb731setup()));
					ba1012.setBa1012func(a.getAb731func());
					ba1012.setBa1012realtempo(0);
					ba1012.setBa1012realsetup(0);
					ba1012.setBa1012realfunc(0);
					ba1012.setBa1012multiplicador(a.getAb731multiplicador());
					ba1012.setBa1012incremento(a.getAb731incremento());
					ba1012.setBa1012unit(a.getAb71() == null || a.getAb71().getAb71cpadrao() == null ? new Decimal(0) : a.getAb71().getAb71cpadrao());
					ba101.addToBa1012s(ba1012);
				}
				for (Ab732 r : p.getAb73().getAb732s()) {
					Ba1013 ba1013 = new Ba1013();
					ba1013.setAb72(r.getAb72());
					ba1013.setBa1013seq(r.getAb732seq());
					ba1013.setBa1013seqant(zero(r.getAb732seqant()));
					ba1013.setBa1013tempo(zero(r.getAb732tempo()));
					ba1013.setBa1013setup(zero(r.getAb732setup()));
					ba1013.setBa1013splittime(r.getAb732splittime());
					ba1013.setBa1013realtempo(0);
					ba1013.setBa1013realsetup(0);
					ba1013.setBa1013multiplicador(r.getAb732multiplicador());
					ba1013.setBa1013incremento(r.getAb732incremento());
					ba1013.setBa1013unit(r.getAb72() == null || r.getAb72().getAb72cpadrao() == null ? new Decimal(0) : r.getAb72().getAb72cpadrao());
					ba101.addToBa1013s(ba1013);
				}
			}
			for (Ab7611 c : p.getAb7611s()) {
				Ba1011 ba1011 = new Ba1011();
				ba1011.setAb50(c.getAb50());
				ba1011.setBa1011seq(c.getAb7611seq());
				ba1011.setBa1011qtfixa(c.getAb7611qtfixa());
				ba1011.setBa1011perda(c.getAb7611perda());
				ba1011.setBa1011procedim(c.getAb7611procedim());
				Decimal qt = c.getAb7611qt() == null ? new Decimal(0) : c.getAb7611qt();
				if (c.getAb7611qtfixa() == null || c.getAb7611qtfixa().intValue() != 1) qt = qt.multiply(quantidade).multiply(mult);
				if (c.getAb7611perda() != null) qt = qt.sum(qt.multiply(c.getAb7611perda()).divide(100, 6));
				ba1011.setBa1011qtp(qt.round(6));
				ba1011.setBa1011qtr(new Decimal(0));
				ba1011.setBa1011unit(custo(c.getAb50()));
				ba1011.setBa1011real(ba1011.getBa1011unit());
				ba101.addToBa1011s(ba1011);
				Integer mps = c.getAb50() == null ? null : c.getAb50().getAb50mps();
				if ((Integer.valueOf(1).equals(mps) || Integer.valueOf(2).equals(mps)) && c.getAb7611formula() != null && c.getAb7611formula() > 0) {
					Ab76 sub = RootDAO.factory.getAb76DAO().findByUniqueKey(c.getAb50().getAb50id(), c.getAb7611formula());
					if (sub == null) continue;
					if (profundidade >= 30) throw new sam.kernel.exceptions.ValidacaoException("Há produto com fórmula igual repetido entre os níveis da composição.");
					explodirComposicao(processos, sub, ba1011.getBa1011qtp(), ba101, new Decimal(1), documento, (nivel == null ? "1" : nivel) + "." + p.getAb761seq(), profundidade + 1);
				}
			}
			processos.add(ba101);
		}
	}

	private static Integer zero(Integer v) {
		return v == null ? 0 : v;
	}

	private static Decimal custo(Ab50 item) {
		if (item == null) return new Decimal(0);
		Decimal c = RootDAO.factory.getAb50DAO().findValorColunaDecimalByIdItem(item.getAb50id(), "ab50custo");
		return c == null ? new Decimal(0) : c;
	}

	/**
	 * Totals of the document: components planned (quantity planned x unit cost) and real (quantity real x unit cost), process costs of the
	 * activities and resources (their unit values), total and unit cost by the quantity produced. Indirect costs, taxes, margin and sale price
	 * are left at zero by this stand-in.
	 */
	public MultiMap totalizarDocumento(Set<Ba101> processos, Long ab50id, Decimal quantidade) {
		Decimal compP = new Decimal(0), compR = new Decimal(0), procP = new Decimal(0), procR = new Decimal(0);
		for (Ba101 p : processos) {
			for (Ba1011 c : p.getBa1011s()) {
				Decimal unit = c.getBa1011unit() == null ? new Decimal(0) : c.getBa1011unit();
				if (c.getBa1011qtp() != null) compP = compP.sum(c.getBa1011qtp().multiply(unit));
				if (c.getBa1011qtr() != null) compR = compR.sum(c.getBa1011qtr().multiply(unit));
			}
			for (sam.vo.spp.Ba1012 a : p.getBa1012s()) if (a.getBa1012unit() != null) { procP = procP.sum(a.getBa1012unit()); procR = procR.sum(a.getBa1012unit()); }
			for (sam.vo.spp.Ba1013 r : p.getBa1013s()) if (r.getBa1013unit() != null) { procP = procP.sum(r.getBa1013unit()); procR = procR.sum(r.getBa1013unit()); }
		}
		Decimal zero = new Decimal(0);
		Decimal totP = compP.sum(procP), totR = compR.sum(procR);
		boolean qt = quantidade != null && quantidade.signum() != 0;
		MultiMap m = new MultiMap("componentesPlanejado, componentesReal, processoPlanejado, processoReal, indiretoPlanejado, indiretoReal, impostoPlanejado, "
				+ "impostoReal, totalPlanejado, totalReal, unitarioPlanejado, unitarioReal, margemPlanejado, margemReal, precoVendaPlanejado, precoVendaReal, "
				+ "perdaPlanejado, perdaReal");
		m.addRow(compP.round(2), compR.round(2), procP.round(2), procR.round(2), zero, zero, zero, zero, totP.round(2), totR.round(2),
				qt ? totP.divide(quantidade, 6) : zero, qt ? totR.divide(quantidade, 6) : zero, zero, zero, zero, zero, zero, zero);
		return m;
	}

	/** Saves the document with its process lines and their children in one transaction. */
	public void gravarDocumentoProducao(Ba10 ba10) {
		sam.dao.spp.Ba10DAO dao = RootDAO.factory.getBa10DAO();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ba10);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
