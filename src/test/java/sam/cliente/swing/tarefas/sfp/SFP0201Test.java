package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SFP0201 (Afastamentos e Retornos) opened from the menu: a worker's absence is recorded with its reason; one without reason is refused. */
public class SFP0201Test extends ComFolhaSFP {

	/** The reason's code as its register (CGS5006) writes it: 2 characters, the length of the field a user types it in (criaFolhaSFP's ZZ1 does not fit). */
	@Before
	public void motivoDeDoisCaracteres() throws Exception {
		executaSql("UPDATE ab95 SET ab95codigo = 'Z1' WHERE ab95id = 36001");
	}

	private SFP0201 abre(Long motivo) throws Exception {
		SFP0201 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0201");
		escolheId(tela, "controleAb83Trabalhador", 36001L);
		if (motivo != null) escolheId(tela, "controleAb95Motivos", motivo);
		digitaData(tela, "txtDtAfasRet", data("05/01/2091"));
		return tela;
	}

	@Test
	public void afasta() throws Exception {
		SFP0201 tela = abre(36001L);
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação do afastamento?", respondeMensagem(0));
			assertEquals("Registro gravado com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM fb02 WHERE fb02trab = 36001 AND fb02dtsai = '2091-01-05' AND fb02ma = 36001 AND fb02dtret IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemMotivo() throws Exception {
		SFP0201 tela = abre(null);
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o motivo de afastamento.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb02 WHERE fb02trab = 36001 AND fb02dtsai = '2091-01-05'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
