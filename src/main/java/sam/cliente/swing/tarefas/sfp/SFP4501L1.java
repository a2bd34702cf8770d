/*
 * Modal report dialog for the accounting spreadsheet listing, offering a vacation or a 13th-salary
 * listing through two grouped radio buttons. executaImprimir stores the title and both choices as
 * report parameters. It then runs a MultitecSwingThread that asks SFP4501L1BO for the report data,
 * passing the vacation flag and the parameters, and stores the result in the inherited print
 * field.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP4501L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SFP4501L1 extends TelaRelatorio {

	private Panel panel5;
	private RadioButton chkFerias;
	private RadioButton chk13Salario;

	public SFP4501L1(Dialog owner) {
		super(owner);
		super.setTitle("SFP4501L1 - Listar Planilha Contábil");
		initComponents();
		// Modality is set after initComponents, once the dialog has been packed and placed.
		setModal(true);
	}

	protected void initComponents() {
		this.panel5 = new Panel();
		this.chkFerias = new RadioButton();
		this.chk13Salario = new RadioButton();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		this.panel5.setBorder(new TitledBorder("Listar"));
		this.panel5.setLayout(null);

		this.chkFerias.setText("Férias");
		this.chkFerias.setSelected(true);
		this.chkFerias.setSelectDefault(true);
		this.panel5.add(this.chkFerias);
		this.chkFerias.setBounds(new Rectangle(new Point(16, 23), this.chkFerias.getPreferredSize()));

		this.chk13Salario.setText("13º Salário");
		this.panel5.add(this.chk13Salario);
		this.chk13Salario.setBounds(new Rectangle(new Point(16, 47), this.chk13Salario.getPreferredSize()));

		// Panel size is the furthest child edge plus insets; the 13º Salário button starts at y
		// 47, so the height is its bottom edge plus the bottom inset.
		Dimension panel5temp = new Dimension();
		for (int i = 0; i < this.panel5.getComponentCount(); i++) {
			Rectangle r = this.panel5.getComponent(i).getBounds();
			panel5temp.width = Math.max(r.x + r.width, panel5temp.width);
			panel5temp.height = Math.max(r.y + r.height, panel5temp.height);
		}
		Insets insets = this.panel5.getInsets();
		panel5temp.width += insets.right;
		panel5temp.height += insets.bottom;
		this.panel5.setMinimumSize(panel5temp);
		this.panel5.setPreferredSize(panel5temp);
		contentPane.add(this.panel5);
		// Fixed bounds of 120 by 81 at x 72 give the content pane 192 by 85 before insets in the
		// next loop.
		this.panel5.setBounds(72, 4, 120, 81);

		Dimension contentPanetemp = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle r = contentPane.getComponent(i).getBounds();
			contentPanetemp.width = Math.max(r.x + r.width, contentPanetemp.width);
			contentPanetemp.height = Math.max(r.y + r.height, contentPanetemp.height);
		}
		insets = contentPane.getInsets();
		contentPanetemp.width += insets.right;
		contentPanetemp.height += insets.bottom;
		contentPane.setMinimumSize(contentPanetemp);
		contentPane.setPreferredSize(contentPanetemp);
		pack();
		setLocationRelativeTo(getOwner());

		// The group lets only one button be selected, so IS13 is the opposite of ISFERIAS while
		// one is selected.
		ButtonGroup agrupador = new ButtonGroup();
		agrupador.add(this.chkFerias);
		agrupador.add(this.chk13Salario);

		super.getTxtNomeRelatorio().setText("Listar Planilha Contábil");
		
		super.setComponenteFocoInicial(this.chkFerias);
		super.setFocusOrder(this.chkFerias, this.chk13Salario);
	}

	protected void executaImprimir() throws Exception, ThreadCanceladaException {

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISFERIAS", this.chkFerias.isSelected());
		super.addParametro("IS13", this.chk13Salario.isSelected());

		new MultitecSwingThread("Aguarde... ", false) {

			public boolean execucao() throws ThreadCanceladaException, Exception {

				SFP4501L1BO bo = ProcessoMultitec.factory.getSFP4501L1BO();
				bo.setControleThread(getControleThread());
				
				// Only the vacation flag is passed directly; the 13º Salário choice reaches the
				// business object as that flag being false and as IS13 in the parameters.
				SFP4501L1.this.print = bo.getDadosRelatorioPlanilhaContabil(SFP4501L1.this.chkFerias.isSelected(), SFP4501L1.this.parametros);

				return true;
			}
		}.iniciaExecucao();
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public RadioButton getChkFerias() {
		return this.chkFerias;
	}

	public RadioButton getChk13Salario() {
		return this.chk13Salario;
	}

}
