/*
 * A modal dialog that copies a schedule table from an origin Ab89 record to a destination Ab89
 * record. The user enters a start and end date for the origin period, a starting marking date, and
 * a replication count. initComponents builds an absolute-positioned form and then binds each code
 * field and name label pair to Ab89 through its own ControleDeNavegacao. On OK,
 * btnOKActionPerformed checks the dates and the count and asks for confirmation. It then runs
 * CGS5021P1BO.replicarHorario inside a MultitecSwingThread, using the objects those controls hold,
 * and disposes the dialog.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5021P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab89;

/**
 * Tela CGS5021P1.
 * 
 */
public class CGS5021P1 extends TelaProcesso {
	private Panel panel1;
	private Panel panel2;
	private TextFieldData txtDataIni;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataFim;
	/**
	 * Code entry for the origin record; controleAb89HorarioOrig binds it to attribute ab89codigo.
	 */
	private TextFieldNavegacao nvgHorarioOrigem;
	/**
	 * Despite its name this is a Label, filled with ab89nome of the origin record chosen through
	 * controleAb89HorarioOrig.
	 */
	private Label txtHorarioOrigem;
	private Label label3;
	private Button btnOK;
	private Panel panel3;
	private TextFieldNavegacao nvgHorarioDestino;
	private Label txtHorarioDestino;
	private Label label4;
	private Label label5;
	private Label label6;
	private TextFieldData txtDataMarcIni;
	/**
	 * Number of replications; btnOKActionPerformed rejects zero and passes the value to the
	 * business call as a Long.
	 */
	private TextFieldInteger txtQtdeRep;
	/**
	 * Holds the selected origin Ab89, whose id is read in the OK handler; the destination has a
	 * separate control so the two selections stay independent.
	 */
	private ControleDeNavegacao controleAb89HorarioOrig;
	private ControleDeNavegacao controleAb89HorarioDest;

	/**
	 * Construtor
	 */
	public CGS5021P1(Dialog d) {
		// The owner passed here is what initComponents later centres the window on through
		// getOwner().
		super(d);
		setTitle("CGS5021P1 - Copiar Tabela de Hor\u00e1rios");
		initComponents();
		setModal(true);
	}

	/**
	 * Inicializa os componentes da tela.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		panel2 = new Panel();
		txtDataIni = new TextFieldData();
		label1 = new Label();
		label2 = new Label();
		txtDataFim = new TextFieldData();
		nvgHorarioOrigem = new TextFieldNavegacao();
		txtHorarioOrigem = new Label();
		label3 = new Label();
		btnOK = new Button();
		panel3 = new Panel();
		nvgHorarioDestino = new TextFieldNavegacao();
		txtHorarioDestino = new Label();
		label4 = new Label();
		label5 = new Label();
		label6 = new Label();
		txtDataMarcIni = new TextFieldData();
		txtQtdeRep = new TextFieldInteger();
		
		//======== this ========
		setResizable(false);
		Container contentPane = getContentPane();
		// With a null layout nothing sizes children automatically, so every component added below
		// needs explicit setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Origem"));
			panel1.setLayout(null);
			
			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder("Per\u00edodo de Marca\u00e7\u00f5es"));
				panel2.setLayout(null);
				
				//---- txtDataIni ----
				panel2.add(txtDataIni);
				// Height comes from the field's own preferred height, while the width is fixed at
				// 100.
				txtDataIni.setBounds(42, 20, 100, txtDataIni.getPreferredSize().height);
				
				//---- label1 ----
				label1.setText("Inicial");
				panel2.add(label1);
				label1.setBounds(new Rectangle(new Point(7, 27), label1.getPreferredSize()));
				
				//---- label2 ----
				label2.setText("Final");
				panel2.add(label2);
				label2.setBounds(new Rectangle(new Point(251, 27), label2.getPreferredSize()));
				
				//---- txtDataFim ----
				panel2.add(txtDataFim);
				txtDataFim.setBounds(277, 20, 100, 21);
				
				{ // compute preferred size
					// Preferred size is the furthest right and bottom child edge plus the right
					// and bottom insets; left and top insets are not added because child
					// coordinates already sit inside them.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel2);
			// Placed at y=40 so the period box sits below the origin code row, which starts at
			// y=16.
			panel2.setBounds(5, 40, 387, 52);
			
			//---- nvgHorarioOrigem ----
			nvgHorarioOrigem.setMaxLength(5);
			panel1.add(nvgHorarioOrigem);
			nvgHorarioOrigem.setBounds(46, 16, 65, nvgHorarioOrigem.getPreferredSize().height);
			
			//---- txtHorarioOrigem ----
			txtHorarioOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(txtHorarioOrigem);
			txtHorarioOrigem.setBounds(114, 16, 276, 20);
			
			//---- label3 ----
			label3.setText("Hor\u00e1rio");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 22), label3.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Panel1 spans y 1 to 99, and panel3 below starts exactly at 99, so the two boxes stack
		// without overlap.
		panel1.setBounds(1, 1, 397, 98);
		
		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('K');
		// The anonymous listener only delegates, keeping all OK logic in btnOKActionPerformed.
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		// Sits at y 184, just under panel3, which ends at 99+81=180.
		btnOK.setBounds(324, 184, 71, 27);
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Destino"));
			panel3.setLayout(null);
			
			//---- nvgHorarioDestino ----
			nvgHorarioDestino.setMaxLength(5);
			panel3.add(nvgHorarioDestino);
			nvgHorarioDestino.setBounds(48, 16, 65, nvgHorarioDestino.getPreferredSize().height);
			
			//---- txtHorarioDestino ----
			txtHorarioDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(txtHorarioDestino);
			txtHorarioDestino.setBounds(116, 16, 274, 20);
			
			//---- label4 ----
			label4.setText("Hor\u00e1rio");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(6, 22), label4.getPreferredSize()));
			
			//---- label5 ----
			label5.setText("Marca\u00e7\u00e3o inicial");
			panel3.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 55), label5.getPreferredSize()));
			
			//---- label6 ----
			label6.setText("Quantidade de replica\u00e7\u00f5es");
			panel3.add(label6);
			label6.setBounds(new Rectangle(new Point(203, 55), label6.getPreferredSize()));
			panel3.add(txtDataMarcIni);
			txtDataMarcIni.setBounds(85, 48, 100, 21);
			panel3.add(txtQtdeRep);
			txtQtdeRep.setBounds(new Rectangle(new Point(335, 48), txtQtdeRep.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(1, 99, 397, 81);
		
		{ // compute preferred size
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
		// pack must follow the size computation above, and centring must follow pack because
		// setLocationRelativeTo uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());
		
		//controles de navegação
		controleAb89HorarioOrig = new ControleDeNavegacao(Ab89.class);
		controleAb89HorarioOrig.adicionaComponente(nvgHorarioOrigem, "ab89codigo");
		controleAb89HorarioOrig.adicionaComponente(txtHorarioOrigem, "ab89nome");

		controleAb89HorarioDest = new ControleDeNavegacao(Ab89.class);
		controleAb89HorarioDest.adicionaComponente(nvgHorarioDestino, "ab89codigo");
		controleAb89HorarioDest.adicionaComponente(txtHorarioDestino, "ab89nome");
		
		txtDataIni.setExibeDefault(true);
		txtDataFim.setExibeDefault(true);
		txtDataMarcIni.setExibeDefault(true);
		
		// Seta a ordem de foco.
		super.setFocusOrder(
			nvgHorarioOrigem, txtDataIni, txtDataFim, nvgHorarioDestino, 
			txtDataMarcIni, txtQtdeRep, btnOK
		);
	}
	
	/**
	 * Método disparado ao clicar no botão OK; copia a tabela de horários.
	 * @param e evento
	 */
	private void btnOKActionPerformed(ActionEvent e) {
		// Validation exceptions from here on are shown as warnings, and any other exception goes
		// to TelaErro, so the dialog stays open in both cases.
		try {
			//valida as datas
			if (txtDataIni.getValorDate().compareTo(txtDataFim.getValorDate()) > 0) {
				// Reached only when the start date is later than the end date; equal dates give
				// compareTo 0 and pass.
				Mensagem.exibirMensagem("A data inicial n\u00E3o pode ser maior do que a data final.", TipoMensagem.INFORMATION);
				txtDataIni.requestFocus();
				return;
			}

			//valida a quantidade de replicações
			if (txtQtdeRep.getValorInteger().intValue() == 0) {
				// Only exactly zero is stopped here; any other value goes on to the business call.
				Mensagem.exibirMensagem("A quantidade de replica\u00E7\u00F5es n\u00E3o pode ser 0.", TipoMensagem.INFORMATION);
				txtQtdeRep.requestFocus();
				return;
			}

			// A return value of 1 ends the handler without copying; any other answer proceeds.
			if (Mensagem.exibirMensagem("Confirma c\u00F3pia da tabela de hor\u00E1rios?", TipoMensagem.QUESTION) == 1)
				return;

			// The success message appears only when iniciaExecucao returns true, and execucao
			// returns true once replicarHorario has returned.
			if (new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// setControleThread is called before replicarHorario so the business object
					// works with this thread's control object during the copy.
					CGS5021P1BO bo = ProcessoMultitec.factory.getCGS5021P1BO();
					bo.setControleThread(getControleThread());
					// The origin is passed as its id only, while the destination goes as the whole
					// Ab89 object; the count is read as a Long here although it was checked as an
					// Integer.
					bo.replicarHorario(((Ab89)controleAb89HorarioOrig.getObjeto()).getAb89id()
								, ((Ab89)controleAb89HorarioDest.getObjeto())
								, txtDataIni.getValorDate()
								, txtDataFim.getValorDate()
								, txtDataMarcIni.getValorDate()
								, txtQtdeRep.getValorLong());
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("C\u00F3pia de tabela de hor\u00E1rios efetuada com sucesso.");
			}
			
			// Runs after the thread call whatever it returned, so only an exception keeps the
			// dialog open.
			dispose();

		} catch (ValidacaoException ve) {
			// Business-rule failures show their own message as a warning instead of the generic
			// error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure is handed to TelaErro with a fixed description of the operation.
			TelaErro.trataErro(ex, "Erro ao copiar tabela de hor\u00E1rios.");
		}
	}
	

	/**
	 * @return the txtQtdeRep
	 */
	public TextFieldInteger getTxtQtdeRep() {
		// Like the getters below, this returns the live component itself, so callers can read or
		// change the form directly.
		return txtQtdeRep;
	}
	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}
	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}
	/**
	 * @return the txtDataIni
	 */
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}
	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}
	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}
	/**
	 * @return the txtDataFim
	 */
	public TextFieldData getTxtDataFim() {
		return txtDataFim;
	}
	/**
	 * @return the nvgHorarioOrigem
	 */
	public TextFieldNavegacao getNvgHorarioOrigem() {
		return nvgHorarioOrigem;
	}
	/**
	 * @return the txtHorarioOrigem
	 */
	public Label getTxtHorarioOrigem() {
		return txtHorarioOrigem;
	}
	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}
	/**
	 * @return the nvgHorarioDestino
	 */
	public TextFieldNavegacao getNvgHorarioDestino() {
		return nvgHorarioDestino;
	}
	/**
	 * @return the txtHorarioDestino
	 */
	public Label getTxtHorarioDestino() {
		return txtHorarioDestino;
	}
	/**
	 * @return the label4
	 */
	public Label getLabel4() {
		return label4;
	}
	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return label5;
	}
	/**
	 * @return the label6
	 */
	public Label getLabel6() {
		return label6;
	}
	/**
	 * @return the txtDataMarcIni
	 */
	public TextFieldData getTxtDataMarcIni() {
		return txtDataMarcIni;
	}
	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}
	/**
	 * @return the btnOK
	 */
	public Button getBtnOK() {
		// Returns the same button whose listener runs the copy, so a programmatic doClick goes
		// through the same validation and confirmation.
		return btnOK;
	}
}
