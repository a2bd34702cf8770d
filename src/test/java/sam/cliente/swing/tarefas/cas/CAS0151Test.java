package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.vo.VariaveisDoSistemaVO;

/** CAS0151 (Ativa nova empresa) opened from the menu lists the user's companies and activates the chosen one. */
public class CAS0151Test {

	@Test
	public void ativaAEmpresaEscolhida() throws Exception {
		CAS0151 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0151");
		ListComponent empresas = tela.getLstEmpresas();
		espera(() -> empresas.getModel().getSize() == 1);
		assertEquals("001 - EMPRESA DEMONSTRAÇÃO", empresas.getModel().getElementAt(0).toString());
		Object antes = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		clica(tela.getBtnOk());
		espera(() -> !tela.isShowing());
		// the company chosen is read again from the database and made the session's
		org.junit.Assert.assertNotSame(antes, VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
		assertEquals("001", VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65codigo());
	}
}
