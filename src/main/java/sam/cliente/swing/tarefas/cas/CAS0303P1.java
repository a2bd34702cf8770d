package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS0303P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa29;

/**
 * Classe responsável pela tela de Manutenção de Especificações em Cadastros: os cadastros que usam a
 * especificação em exibição na CAS0303 passam a usar a especificação destino.
 */
public class CAS0303P1 extends TelaProcesso {

	private Panel panel1;
	private TextFieldNavegacao nvgAa29tarefaDest;
	private Button btnOk;
	private Label lblEspecificacao;
	private Label label1;
	private Aa29 aa29Orig;
	private ControleDeNavegacao controleEspecDest;

	/**
	 * Inicia uma nova instância de CAS0303P1.
	 * @param tela CAS0303 com a especificação origem em exibição
	 */
	public CAS0303P1(CAS0303 tela) {
		super(tela);
		super.setTitle("CAS0303P1 - Manutenção Especificações em Cadastros");
		initComponents();
		this.aa29Orig = (Aa29) tela.getRegistro();
	}

	protected void initComponents() {
		panel1 = new Panel();
		nvgAa29tarefaDest = new TextFieldNavegacao();
		btnOk = new Button();
		lblEspecificacao = new Label();
		label1 = new Label();

		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		panel1.setBorder(new TitledBorder(null, "Especificação Destino", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		nvgAa29tarefaDest.setMaxLength(20);
		panel1.add(nvgAa29tarefaDest);
		nvgAa29tarefaDest.setBounds(9, 17, 184, 20);
		contentPane.add(panel1);
		panel1.setBounds(3, 42, 202, 44);

		btnOk.setText("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(127, 92, 75, 25);

		lblEspecificacao.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEspecificacao);
		lblEspecificacao.setBounds(83, 7, 120, 24);

		label1.setText("Especificação");
		contentPane.add(label1);
		label1.setBounds(6, 17, 76, 14);

		Dimension preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());

		controleEspecDest = new ControleDeNavegacao(Aa29.class);
		controleEspecDest.adicionaComponente(nvgAa29tarefaDest, "aa29tarefa");

		super.setComponenteFocoInicial(nvgAa29tarefaDest);
		super.setFocusOrder(nvgAa29tarefaDest, btnOk);
	}

	/**
	 * EXIBE A ESPECIFICAÇÃO ORIGEM NA TELA.
	 */
	protected void windowLoad() {
		lblEspecificacao.setText(aa29Orig.getAa29tarefa());
	}

	/**
	 * TROCA A ESPECIFICAÇÃO DOS CADASTROS QUE USAM A ORIGEM PELA DESTINO.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		if (controleEspecDest.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário selecionar a especificação destino.", TipoMensagem.WARNING);
			nvgAa29tarefaDest.requestFocus();
			return;
		}
		Aa29 aa29Dest = (Aa29) controleEspecDest.getObjeto();
		try {
			if (Mensagem.exibirMensagem("Confirma a troca da especificação " + aa29Orig.getAa29tarefa() + " pela " + aa29Dest.getAa29tarefa()
					+ " nos cadastros?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			if (!new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CAS0303P1BO bo = ProcessoMultitec.factory.getCAS0303P1BO();
					bo.setControleThread(getControleThread());
					bo.trocarEspecificacao(aa29Orig, aa29Dest);
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}
			Mensagem.exibirMensagem("Especificação trocada nos cadastros com sucesso.");
			dispose();
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
			nvgAa29tarefaDest.requestFocus();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao trocar a especificação nos cadastros.");
		}
	}
}
