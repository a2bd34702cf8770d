// Stand-in for the core library's SPP0301BO: creation of the sub-documents of production documents in a batch.
package sam.business.spp;

import java.util.Date;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba101;
import sam.vo.spp.Ba1011;
import sam.vo.spp.Ba1012;
import sam.vo.spp.Ba1013;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1111;
import sam.vo.spp.Ba1112;
import sam.vo.spp.Ba1113;
import sam.vo.spp.Ba1114;

public class SPP0301BO extends ProcessoMultitec {

	/**
	 * A batch (Ba11, next number, status 0, the date and identification given) with one sub-document (next number) per process line (Ba101) of
	 * the documents: item and process of the line, quantity of the document (none concluded yet), components (Ba1111/Ba1112 from Ba1011, the planned quantity to reserve), activities (Ba1113 from
	 * Ba1012) and resources (Ba1114 from Ba1013); the documents get status 1. Lines of the same process and item of different documents are
	 * merged into one sub-document unless individualizados. With estoqueDisponivel a line that makes a sub-product (an item other than the document's) makes
	 * only what its available stock (SPP0103BO.disponivel, used up line by line) does not hold, its components in proportion; none when the stock holds it all.
	 */
	public void criarSubDocumento(Set<Long> ba10ids, String identificacao, boolean individualizados, boolean estoqueDisponivel, Date data) {
		if (ba10ids == null || ba10ids.isEmpty()) throw new ValidacaoException("Necessário selecionar os documentos de produção.");
		sam.dao.spp.Ba11DAO dao = RootDAO.factory.getBa11DAO();
		dao.beginTransaction();
		try {
			Object n = new sam.business.kernel.ConsultaSQL().consultar("SELECT COALESCE(MAX(ba11num), 0) + 1 AS n FROM Ba11").getLong(0, "n");
			Ba11 ba11 = new Ba11();
			ba11.setBa11num(((Number) n).intValue());
			ba11.setBa11ident(identificacao);
			ba11.setBa11data(data == null ? new Date() : data);
			ba11.setBa11stat(0);
			dao.saveOrUpdate(ba11);
			Object s = new sam.business.kernel.ConsultaSQL().consultar("SELECT COALESCE(MAX(ba111num), 0) AS n FROM Ba111").getLong(0, "n");
			int num = ((Number) s).intValue();
			java.util.Map<String, Ba111> porProcesso = new java.util.LinkedHashMap<String, Ba111>();
			sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
			java.util.Map<Long, Decimal> saldos = new java.util.HashMap<Long, Decimal>();
			for (Long id : ba10ids) {
				verificaCancelamento();
				Ba10 ba10 = RootDAO.factory.getBa10DAO().get(id);
				Decimal qt = ba10.getBa10qta() == null ? new Decimal(0) : ba10.getBa10qta();
				for (Ba101 linha : ba10.getBa101s()) {
					Decimal qtLinha = qt;
					if (estoqueDisponivel && linha.getAb50() != null && ba10.getAb76() != null && ba10.getAb76().getAb50() != null
							&& !linha.getAb50().getAb50id().equals(ba10.getAb76().getAb50().getAb50id())) {
						Long item = linha.getAb50().getAb50id();
						Decimal saldo = saldos.computeIfAbsent(item, i -> SPP0103BO.disponivel(sql, i));
						Decimal usado = saldo.compareTo(qt) < 0 ? saldo : qt;
						if (usado.signum() > 0) {
							saldos.put(item, saldo.subtract(usado));
							qtLinha = qt.subtract(usado);
						}
						if (qtLinha.signum() <= 0) continue;
					}
					String chave = (linha.getAb73() == null ? "" : linha.getAb73().getAb73id()) + "/" + (linha.getAb50() == null ? "" : linha.getAb50().getAb50id());
					Ba111 sub = individualizados ? null : porProcesso.get(chave);
					if (sub == null) {
						sub = new Ba111();
						sub.setBa111num(++num);
						sub.setBa11(ba11);
						sub.setAb50(linha.getAb50());
						sub.setAb73(linha.getAb73());
						sub.setBa111qtproc(new Decimal(0));
						sub.setBa111qtc(new Decimal(0));
						sub.setBa111producao(0);
						sub.setBa111sce(0);
						sub.setBa111autini(0);
						sub.setBa111autconcl(0);
						sub.setBa111crp(0);
						sub.setBa111ultproc(linha.getBa101ultproc());
						sub.setBa111lote(linha.getBa101lote());
						sub.setBa111serie(linha.getBa101serie());
						porProcesso.put(chave + (individualizados ? "/" + linha.getBa101id() : ""), sub);
					}
					sub.setBa111qtproc(sub.getBa111qtproc().sum(qtLinha));
					Ba1111 doc = new Ba1111();
					doc.setBa101(linha);
					sub.getBa1111s().add(doc);
					for (Ba1011 c : linha.getBa1011s()) {
						Ba1112 m = new Ba1112();
						m.setAb50(c.getAb50());
						m.setBa1112seq(c.getBa1011seq());
						m.setBa1112qtp(qtLinha == qt || c.getBa1011qtp() == null ? c.getBa1011qtp() : c.getBa1011qtp().multiply(qtLinha).divide(qt, java.math.MathContext.DECIMAL64));
						m.setBa1112qtr(m.getBa1112qtp());
						m.setBa1112qtb(new Decimal(0));
						m.setBa1112procedim(c.getBa1011procedim());
						sub.getBa1112s().add(m);
					}
					for (Ba1012 a : linha.getBa1012s()) {
						Ba1113 t = new Ba1113();
						t.setAb71(a.getAb71());
						t.setBa1113seq(a.getBa1012seq());
						t.setBa1113seqant(a.getBa1012seqant());
						t.setBa1113tempo(a.getBa1012tempo());
						t.setBa1113setup(a.getBa1012setup());
						t.setBa1113func(a.getBa1012func());
						sub.getBa1113s().add(t);
					}
					for (Ba1013 r : linha.getBa1013s()) {
						Ba1114 t = new Ba1114();
						t.setAb72(r.getAb72());
						t.setBa111(sub);
						t.setBa1114seq(r.getBa1013seq());
						t.setBa1114seqant(r.getBa1013seqant());
						t.setBa1114tempo(r.getBa1013tempo());
						t.setBa1114setup(r.getBa1013setup());
						sub.getBa1114s().add(t);
					}
				}
			}
			for (Ba111 sub : porProcesso.values()) {
				RootDAO.factory.getBa111DAO().saveOrUpdate(sub);
				for (Ba1111 d : sub.getBa1111s()) new sam.business.kernel.ConsultaSQL().executar("UPDATE Ba101 SET ba111 = :sub WHERE ba101id = :id", "sub", sub.getBa111id(), "id", d.getBa101().getBa101id());
			}
			new sam.business.kernel.ConsultaSQL().executar("UPDATE Ba10 SET ba10stat = 1 WHERE ba10id IN (:ids)", "ids", new java.util.ArrayList<Long>(ba10ids));
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
