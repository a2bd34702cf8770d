/*
 * Checks SCE0215's conversion of an alternative into an item, and its refusal to save without a
 * destination item. The setup sets ab50pmatu 10 on both seed items and registers ZZSCE1 (34001) as
 * an alternative of ZZSCE2 (34002) with factor 0.5. The test fills the destination and exit codes,
 * adds one origin row of 4 of the alternative, and saves. It then reads both balances: 4 × 0.5 = 2
 * should enter ZZSCE2.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCE0215 (Conversão de Unidades a partir dos Alternativos) opened from the menu: 4 of the alternative ZZSCE1 become 2 of item ZZSCE2. */
public class SCE0215Test extends EstoqueTeste {

	private SCE0215 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50pmatu = 10 WHERE ab50id IN (34001, 34002)",
				"INSERT INTO Ab504 (ab504id, ab504, ab504item, ab504itemalt, ab504fator, ab504seq) VALUES (81001, 34002, 34002, 34001, 0.5, 1)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0215");
		EstoqueTeste.datas(tela, "txtBc02Data", new java.util.Date());
	}

	@After
	public void apaga() throws Exception {
		// Only the alternative link is removed here; the remaining seed data is left to
		// EstoqueTeste.
		executaSql("DELETE FROM Ab504 WHERE ab504id = 81001");
	}

	@Test
	public void converteOAlternativoNoItem() throws Exception {
		navega(campo(tela, "nvgAb50codigoDestino"), "ZZSCE2");
		navega(campo(tela, "nvgBc02codmovDestinoEntrada"), "Z9");
		navega(campo(tela, "nvgAb54codigoEntrada"), "ZZS");
		navega(campo(tela, "nvgAb19codigoEntrada"), "ZZL1");
		navega(campo(tela, "nvgBc02codmovOrigemSaida"), "Z8");
		Spread spr = campo(tela, "sprOrigemSaida");
		ControleDeNavegacao item = campo(tela, "controleAb50saida");
		ControleDeNavegacao status = campo(tela, "controleAb54codigoSaida");
		ControleDeNavegacao local = campo(tela, "controleAb19codigoSaida");
		int linha = novaLinha(spr);
		digitaNaCelula(spr, linha, "MPS", "M");
		// The item, status and location of the row are each chosen by id 34001 through their cell
		// controls.
		escolheNaCelula(item, linha, 34001L);
		escolheNaCelula(status, linha, 34001L);
		escolheNaCelula(local, linha, 34001L);
		digitaNaCelula(spr, linha, "A Converter", new Decimal(4));
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// Balance 34001 drops by the 4 converted, from 7 to 3.
		assertEquals(0, new BigDecimal("3").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		// Balance 34002 gains 4 × 0.5 = 2 and ends at 7; compareTo ignores the scale of the stored
		// value.
		assertEquals(0, new BigDecimal("7").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34002"))));
	}

	@Test
	public void recusaSemItemDeDestino() throws Exception {
		clica(campo(tela, "btnGravar"));
		// Destination item is the first thing checked when nothing is filled in.
		assertEquals("Necessário informar o item destino(entrada).", respondeMensagem(0));
	}
}
