package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SRF0208 (Roteiro de Entrega) opened from the menu: the two exit documents of type ZZ1 and entity ZZ01 are brought in and their route
 * (delivery 05/03/2098, vehicle ZZ72, driver) is saved on them; saving without delivery date and vehicle is refused.
 */
public class SRF0208Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("DELETE FROM Aa85 WHERE aa85id = 72001");
		executaSql("INSERT INTO Aa85 (aa85id, aa85codigo, aa85nome, aa85placa, aa85ufplaca) VALUES (72001, 'ZZ72', 'ZZ VEICULO', 'ZZZ7200', 'SP')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea012 WHERE ea012doc BETWEEN 32900 AND 32999");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Aa85 WHERE aa85id = 72001");
	}

	private static SRF0208 abreComDocumentos() throws Exception {
		return importa("controleAb80Ini", "controleAb80Fin", 2);
	}

	/** SRF0208 opened, the documents of type ZZ1 issued 01-02/03/2098 whose entity range (of those two controls) is ZZ01 imported: that many rows. */
	private static SRF0208 importa(String controleIni, String controleFim, int linhas) throws Exception {
		SRF0208 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0208");
		faixa(tela, "controleAb15Ini", "controleAb15Fin", 32901L);
		faixa(tela, controleIni, controleFim, 32901L);
		escolheId(tela, "controleAa60Ini", null);
		periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-02");
		clica(campo(tela, "btnImportarDocumentos"));
		Spread spr = campo(tela, "sprDocumentos");
		espera(() -> spr.getRowCount() == linhas);
		return tela;
	}

	@Test
	public void gravaRoteiro() throws Exception {
		SRF0208 tela = abreComDocumentos();
		try {
			TextFieldData entrega = campo(tela, "txtDtEntregaCanhoto");
			digitaESai(entrega, "05/03/2098");
			navega((TextFieldNavegacao) campo(tela, "nvgAa85codigoEntrega"), "ZZ72");
			escreve(tela, "txtMotorista", "ZZ MOTORISTA");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação do roteiro de entrega dos documentos?", respondeMensagem(0));
			assertEquals("Gravação dos dados de roteiro de entrega nos documentos efetuada com sucesso!", respondeMensagem(0));
			assertEquals(2, contaSql("SELECT count(*) FROM Ea01 INNER JOIN Ea012 ON ea012doc = ea01id WHERE ea01id IN (32901, 32902) AND ea01dtentrega = '2098-03-05'"
					+ " AND ea012veiculo1 = 72001 AND ea012motorista = 'ZZ MOTORISTA'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Document 32901 whose only representative (ea01rep0) is ZZ01, made a representative: the range ZZ01..ZZ01 imports it alone. */
	@Test
	public void importaPeloRepresentante() throws Exception {
		executaSql("UPDATE Ab80 SET ab80rep = 1 WHERE ab80id = 32901", "UPDATE Ea01 SET ea01rep0 = 32901 WHERE ea01id = 32901");
		SRF0208 tela = importa("controleAb80RepI", "controleAb80RepF", 1);
		try {
			Spread spr = campo(tela, "sprDocumentos");
			assertEquals(Long.valueOf(32901), emEdt(() -> spr.getValorLong(0, "ea01id")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semEntregaEVeiculoERecusado() throws Exception {
		SRF0208 tela = abreComDocumentos();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar a data de entrega (canhoto) e o veículo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01id IN (32901, 32902) AND ea01dtentrega IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
