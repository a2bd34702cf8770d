package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF2203 (Relação de Documentos) opened from the menu: the document typed in (31801 of ZZE1) is printed with its value; a number of no document is refused. */
public class SCF2203Test {

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		executaSql("UPDATE Da02 SET da02quita = 0 WHERE da02id = 31801");
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
	}

	@Test
	public void relacaoDoDocumentoInformado() throws Exception {
		SCF2203 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2203");
		try {
			informaDocumento(tela, 31801L);
			String texto = visualiza(tela);
			contemTodos(texto, "ZZE1", "111,11");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void documentoInexistenteERecusado() throws Exception {
		SCF2203 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2203");
		try {
			int linha = informaDocumento(tela, 31801L);
			Spread spr = campo(tela, "sprDa02s");
			// the number's own lookup refuses a number with no document: a parcel that document has not (its parcel is A)
			digitaNaCelula(spr, linha, "Parcela", "Z");
			aciona(tela, "visualizarAction");
			assertEquals("Não foi encontrado o documento com os dados informados.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	static int informaDocumento(SCF2203 tela, Long da02id) throws Exception {
		Spread spr = campo(tela, "sprDa02s");
		ControleDeNavegacao controle = campo(tela, "controleDa02");
		int linha = novaLinha(spr);
		escolheNaCelula(controle, linha, da02id);
		return linha;
	}
}
