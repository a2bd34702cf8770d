package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0704 (Listar Itens Reservados) opened from the menu: the components of the sub-documents of the batches created in the period are listed. */
public class SPP0704Test extends ComDadosSpp {

	private SPP0704 tela;

	@Before
	public void prepara() throws Exception {
		// component ZZSPP01 (4 planned) of sub-document 52001
		executaSql("INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtp, ba1112qtr, ba1112qtb) VALUES (66001, 52001, 52001, 1, 4, 0, 0)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0704");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba1112 WHERE ba1112id = 66001", "DELETE FROM Ab01 WHERE ab01id IN (66001, 66002)", "DELETE FROM Ab59 WHERE ab59id = 66001",
				"DELETE FROM Ab54 WHERE ab54id = 66001");
	}

	@Test
	public void listaOsComponentes() throws Exception {
		// the reservation's movement code (an entry) and status, as the settings INIPRODRESENT and INIPRODRESSTAT name them
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (66001, 1, 'ZZRS', 'ZZ RESERVA SPP', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo) VALUES (66001, 1, 'ZZ')",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (66001, 'SPP', 'INIPRODRESENT', 'ZZRS'), (66002, 'SPP', 'INIPRODRESSTAT', 'ZZ')");
		faixa(tela, "controleBa111Ini", "controleBa111Fin", 52001L);
		String hoje = LocalDate.now().toString();
		periodo(tela, "txtDtIni", "txtDtFim", hoje, hoje);
		String texto = visualiza(tela);
		contemTodos(texto, "|52001|", "|ZZSPP01|", "|4,00|");
	}

	@Test
	public void recusaSemParametroDaReserva() throws Exception {
		aciona(tela, "visualizarAction");
		assertEquals("Parâmetro INIPRODRESENT - SPP não cadastrado.", respondeMensagem(0));
	}
}
