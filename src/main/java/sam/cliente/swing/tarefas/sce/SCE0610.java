/*
 * Closes stock-control periods up to a date the user picks in a small dialog. windowLoad reads the
 * last closing date from Ab01 under key "DATAULTENC" / "SCE" and shows it in a disabled field,
 * with today as the default new date. The Ok handler checks the new date, asks for confirmation,
 * then runs SCE0610BO.encerrarPeriodos on a MultitecSwingThread and closes the dialog if that run
 * reports success. The field dataUltEnc carries the value from windowLoad to the handler.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0610BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SCE0610 extends TelaProcesso {

	private Label label1;
	private Label label3;
	private Label label4;
	private Label label6;
	private Button btnOk;
	private Label label7;
	private Panel pnlAtualizacao;
	private TextFieldData txtNovaData;
	private TextFieldData txtDataUltEnc;
	private Ab01DAO ab01Dao;
	
	/**
	 * Set in windowLoad; the Ok handler compares the new date against this cached value, not
	 * against the disabled text field.
	 */
	private Date dataUltEnc = null;
	
	public SCE0610(Frame parent) {
		super(parent);
		setTitle("SCE0610 - Encerramento de Períodos");
		initComponents();
	}
	
	/**
	 * Places every component at absolute bounds (null layouts), sizes the panel and content pane
	 * from their children, then packs and centres the dialog on its owner.
	 */
	protected void initComponents() {
		pnlAtualizacao = new Panel();
		label6 = new Label();
		btnOk = new Button();
		txtNovaData = new TextFieldData();
		label7 = new Label();
		txtDataUltEnc = new TextFieldData();
		label4 = new Label();
		label1 = new Label();
		label3 = new Label();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		pnlAtualizacao.setBorder(new TitledBorder(null, "Encerramento", TitledBorder.LEADING, TitledBorder.TOP));
		pnlAtualizacao.setLayout(null);
		
		label6.setText("Nova data para encerramento");
		pnlAtualizacao.add(label6);
		label6.setBounds(new Rectangle(new Point(60, 170), label6.getPreferredSize()));
		
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		pnlAtualizacao.add(btnOk);
		btnOk.setBounds(435, 155, 150, 30);
		pnlAtualizacao.add(txtNovaData);
		txtNovaData.setBounds(220, 165, 78, 20);
		
		label7.setText("Data do último encerramento");
		pnlAtualizacao.add(label7);
		label7.setBounds(60, 140, 145, 14);
		
		txtDataUltEnc.setEnabled(false);
		pnlAtualizacao.add(txtDataUltEnc);
		txtDataUltEnc.setBounds(220, 135, 78, 20);
		
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		pnlAtualizacao.add(label4);
		label4.setBounds(15, 20, 49, 52);
		
		label1.setText("<html><center><b>Atenção. Este processo irá eliminar os lançamentos até a nova data de encerramento, portanto,  certifique-se de que já tenha emitido os relatórios necessários e efetuado os devidos Backup's.</b></center></html>");
		label1.setHorizontalAlignment(SwingConstants.CENTER);
		pnlAtualizacao.add(label1);
		label1.setBounds(70, 20, 565, 52);
		
		label3.setText("<html><center><b>ATENÇÃO:  Para executar este processo, certifique-se de que não exista algum usuário utilizando o Sistema de Controle de Estoque.</b></center></html>");
		label3.setForeground(Color.red);
		pnlAtualizacao.add(label3);
		label3.setBounds(70, 79, 565, 42);
		
		

		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets; e.g. label1 and label3 both end at 70 + 565 = 635, beyond btnOk's 435
			// + 150 = 585, so the width is 635 plus the right inset.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlAtualizacao.getComponentCount(); i++) {
				Rectangle bounds = pnlAtualizacao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlAtualizacao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlAtualizacao.setMinimumSize(preferredSize);
			pnlAtualizacao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlAtualizacao);
		// Because the layout is null, these fixed bounds (650 x 205) decide where the panel is
		// drawn, and they are what the content pane's size block below reads.
		pnlAtualizacao.setBounds(4, 2, 650, 205);

		{ // compute preferred size
			// Same rule as the panel; the panel's bounds give 4 + 650 = 654 by 2 + 205 = 207, plus
			// the right and bottom insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack uses the preferred size set just above, so that block has to run before it.
		pack();
		setLocationRelativeTo(getOwner());
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		// Both date fields get the same pattern, so the old and new dates are formatted alike.
		txtDataUltEnc.setPattern(2);
		txtNovaData.setPattern(2);
		
		super.setComponenteFocoInicial(txtNovaData);
		// Only the new date and Ok are in the focus order, because the last-closing field is
		// disabled.
		super.setFocusOrder(txtNovaData,btnOk);
	}

	@Override
	protected void windowLoad() {
		// Fills the cached date and the read-only field from the same lookup; the new date
		// defaults to the current date and time.
		dataUltEnc = ab01Dao.findOneDateByCcp("DATAULTENC", "SCE");
		txtDataUltEnc.setValor(dataUltEnc);
		txtNovaData.setValor(new Date());
	}
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if(txtNovaData.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a nova data para encerramento.", TipoMensagem.INFORMATION);
				txtNovaData.requestFocus();
				return;
			}
			else if(txtNovaData.getValorDate().compareTo(dataUltEnc) <= 0) {
				Mensagem.exibirMensagem("Nova data para encerramento não pode ser menor ou igual a data do último encerramento.", TipoMensagem.INFORMATION);
				txtNovaData.requestFocus();
				return;				
			}
			else {
				int op = Mensagem.exibirMensagem("Confirma o encerramento de períodos?",TipoMensagem.QUESTION);
				// A return value of 1 is treated as a refusal; any other answer goes on to run the
				// process.
				if(op == 1)
					return;
			}
			
			// The closing runs inside a MultitecSwingThread. The business object is given this
			// thread's control object, and the new date is read from the field inside the worker.
			// If iniciaExecucao returns true, a success message is shown and the dialog is
			// disposed; otherwise the dialog stays open.
			if(new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception,ThreadCanceladaException {
					SCE0610BO sce0610BO = ProcessoMultitec.factory.getSCE0610BO();
					sce0610BO.setControleThread(this.getControleThread());
					sce0610BO.encerrarPeriodos(txtNovaData.getValorDate());
					return true;
				}
			}.iniciaExecucao()){ 
				Mensagem.exibirMensagem("Encerramento de períodos realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao encerrar períodos.");
		}
	}
	
	/**
	 * Accessors return the dialog's own component instances, so callers act on the live widgets.
	 */
	public Button getBtnOk() {
		return btnOk;
	}
	
	public Label getLabel1() {
		return label1;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public Panel getPnlAtualizacao() {
		return pnlAtualizacao;
	}
	
	public TextFieldData getTxtDataUltEnc() {
		return txtDataUltEnc;
	}
	
	public TextFieldData getTxtNovaData() {
		return txtNovaData;
	}
}
