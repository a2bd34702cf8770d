// Stand-in for the vendor library's br.com.multinfe.validadorsam.ValidadorSAM (plain stand-in: the validator window of received invoices; the invoices the tax authority holds for the company are not reachable, so it offers the import task).
package br.com.multinfe.validadorsam;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.sql.Connection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ValidadorSAM extends JDialog {
	private static final long serialVersionUID = 1L;

	public ValidadorSAM(String cnpjEmpresa, Frame owner, Connection conexao, Long idEmpresaCentralizadoraEa01, Long idEmpresaCentralizadoraAb01,
			String usuario, String senha, String certificado, int codigoCampoTotalGeral, final IntegracaoMultiNFeSam integracao) {
		super(owner, "Validador MultiNFe", true);
		JLabel texto = new JLabel("<html>Os documentos recebidos pela SEFAZ n\u00e3o est\u00e3o dispon\u00edveis nesta instala\u00e7\u00e3o.<br>"
				+ "Empresa: " + (cnpjEmpresa == null ? "" : cnpjEmpresa) + "<br>"
				+ "Os documentos recebidos podem ser importados pela tarefa de importa\u00e7\u00e3o.</html>");
		texto.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		JButton importar = new JButton("Importar documentos");
		importar.addActionListener(e -> {
			if (integracao != null) {
				integracao.exibirTarefaImportacaoSAM();
			}
		});
		JButton fechar = new JButton("Fechar");
		fechar.addActionListener(e -> dispose());
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.add(importar);
		botoes.add(fechar);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(texto, BorderLayout.CENTER);
		getContentPane().add(botoes, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner);
	}
}
