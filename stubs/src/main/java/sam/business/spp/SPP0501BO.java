// Stand-in for the core library's SPP0501BO: the business rules of the task SPP0501.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0501BO extends ProcessoMultitec {

	// spp: the capacity calculation (CRP)
	/**
	 * Capacity calculation of the batch's sub-documents: each sub-document's resources (Ba1114, in sequence order) take
	 * setup + time minutes, rounded up to whole hours, on their resource (Ab72); one capacity position (Ba15: first and last hour
	 * position, see Ba15BO) per resource, replacing the earlier ones. Forward (passado false) the first resource starts at the date
	 * given, or after the last hour the resource already holds from then on; backward (passado true) the last resource ends at the
	 * date given. The sub-document gets the start and end of its positions and ba111crp 1.
	 */
	public void calcularCRP(java.util.Date data, Long ba11id, boolean passado) {
		if (data == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a data.");
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		java.util.List<sam.vo.spp.Ba111> subs = sam.dao.kernel.RootDAO.factory.getBa111DAO().findByIdBatch(ba11id);
		if (subs == null || subs.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("O batch não possui sub-documentos.");
		sam.dao.spp.Ba15DAO dao = sam.dao.kernel.RootDAO.factory.getBa15DAO();
		long base = Ba15BO.convertHoraEmPosicao(data);
		dao.beginTransaction();
		try {
			for (sam.vo.spp.Ba111 sub : subs) {
				sql.executar("DELETE FROM Ba15 WHERE ba1114 IN (SELECT ba1114id FROM Ba1114 WHERE ba111 = :sub)", "sub", sub.getBa111id());
				java.util.List<sam.vo.spp.Ba1114> recursos = sql.listar(sam.vo.spp.Ba1114.class, "WHERE ba111 = :sub ORDER BY ba1114seq, ba1114id", "sub", sub.getBa111id());
				if (passado) java.util.Collections.reverse(recursos);
				long cursor = base, inicioSub = base, fimSub = base;
				boolean primeiro = true;
				for (sam.vo.spp.Ba1114 r : recursos) {
					int minutos = (r.getBa1114setup() == null ? 0 : r.getBa1114setup()) + (r.getBa1114tempo() == null ? 0 : r.getBa1114tempo());
					long horas = Math.max(1, (minutos + 59) / 60);
					long inicio, fim;
					if (passado) {
						fim = cursor - 1;
						inicio = fim - horas + 1;
						cursor = inicio;
					} else {
						inicio = cursor;
						if (r.getAb72() != null) {
							Object ocupado = sql.consultar("SELECT MAX(ba15tempo) AS m FROM Ba15 WHERE ab72 = :ab72 AND ba15tempo >= :ini", "ab72", r.getAb72().getAb72id(), "ini", inicio).getLong(0, "m");
							if (ocupado != null) inicio = ((Number) ocupado).longValue() + 1;
						}
						fim = inicio + horas - 1;
						cursor = fim + 1;
					}
					sam.vo.spp.Ba15 ba15 = new sam.vo.spp.Ba15();
					ba15.setBa1114(r);
					ba15.setAb72(r.getAb72());
					ba15.setBa15inicio(inicio);
					ba15.setBa15tempo(fim);
					dao.saveOrUpdate(ba15);
					if (primeiro || inicio < inicioSub) inicioSub = inicio;
					if (primeiro || fim > fimSub) fimSub = fim;
					primeiro = false;
				}
				if (primeiro) { inicioSub = base; fimSub = base - 1; }
				java.util.Date dti = Ba15BO.convertPosicaoEmHora(inicioSub), dtf = Ba15BO.convertPosicaoEmHora(fimSub + 1);
				sql.executar("UPDATE Ba111 SET ba111dti = :dti, ba111hi = :hi, ba111dtf = :dtf, ba111hf = :hf, ba111crp = 1 WHERE ba111id = :id",
						"dti", new java.sql.Timestamp(dti.getTime()), "hi", new java.sql.Time(dti.getTime()), "dtf", new java.sql.Timestamp(dtf.getTime()),
						"hf", new java.sql.Time(dtf.getTime()), "id", sub.getBa111id());
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
