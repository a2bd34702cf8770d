/*
 * Builds a screen that queries Be25 orders, lists them in a grid, and sends the rows the user
 * keeps to a business object that generates financial documents. Mostrar clears the grid and asks
 * Be25DAO for orders matching the date and number ranges and the Ab25 and Ab36 ranges. Each row
 * stores its Be25 object in the hidden "Instancia" column, and that column is the only state
 * Mostrar hands to Gravar. Gravar checks the grid and the document fields (Ab49, Ab15, Ab02, Ab19,
 * installments), asks for confirmation, and calls SMR2013BO.gerarFinanceiroOS on a
 * MultitecSwingThread. The constructor must run initComponents before windowLoad, because
 * windowLoad uses the navigation controls created there.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2013BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab49;
import sam.vo.smr.Be25;

/**
 * A TelaProcesso screen whose public state is its component getters. All behaviour is driven by
 * the two button handlers, which read the components and the navigation controls that
 * initComponents wires together.
 */
public class SMR2013 extends TelaProcesso
{
	// Atributos
	private Be25DAO be25Dao;
	
	/**
	 * These controls bind the initial and final Ab25 code fields and name labels. btlAb25 is
	 * configured with both, and Mostrar reads the query range back from btlAb25.
	 */
	private ControleDeNavegacao controleAb25Ini, controleAb25Fin;
	private ControleDeNavegacao controleAb36Ini, controleAb36Fin;
	/**
	 * These controls hold the single records chosen for the generated document. Gravar refuses to
	 * proceed while any of their getObjeto() calls returns null, and passes the four objects to
	 * the business object.
	 */
	private ControleDeNavegacao controleDa02codlct;
	private ControleDeNavegacao controleDa02tipo;
	private ControleDeNavegacao controleDa02port;
	private ControleDeNavegacao controleDa02oper;

	/**
	 * Unlike the controls above, these two bind grid columns rather than text fields. Mostrar
	 * calls setObjetoIdSpread on each row so the code and name cells are filled from the record
	 * id.
	 */
	private ControleDeNavegacao controleAb25;
	private ControleDeNavegacao controleAb36;
	
	// Construtor
	public SMR2013(Frame owner)
	{
		// The TelaProcesso base must be built with the owner before the title is set. pack and
		// setLocationRelativeTo(getOwner()) in initComponents also depend on that owner.
		super(owner);
		this.setTitle("SMR2013 - Lançar Ordens no Financeiro");
		// Every component field is assigned here, and none has an initializer that could overwrite
		// it. Anything that reads the fields before this call would see null.
		this.initComponents();
	}

	/**
	 * Runs in three phases. First it creates and lays out every component with absolute bounds.
	 * Next it packs the window, then gets the DAO and wires the navigation controls and grid
	 * columns. Last it sets the initial focus (txtDataIni) and the tab order: filters, then
	 * Mostrar, then document fields, then Gravar.
	 */
	protected void initComponents()
	{
		// Every component is created before any layout block runs, because the blocks add children
		// to panels that must already exist.
		panel2 = new Panel();
		pnlControleDa02codlct = new Panel();
		nvgDa02codlct = new TextFieldNavegacao();
		lblAb49Descr = new Label();
		txtDa02descr = new TextFieldString();
		pnlControleDa02port = new Panel();
		labelDa02port = new Label();
		labelDa02oper = new Label();
		nvgDa02port = new TextFieldNavegacao();
		nvgDa02oper = new TextFieldNavegacao();
		lblAb02descr = new Label();
		lblAb19descr = new Label();
		scrollPane3 = new ScrollPane();
		txtObs = new TextArea();
		label2 = new Label();
		pnlControleDa02tipo = new Panel();
		nvgDa02tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		panel1 = new Panel();
		label3 = new Label();
		txtNumParcelas = new TextFieldInteger();
		label4 = new Label();
		txtPrimeiroVcto = new TextFieldData();
		chkAltVctoParaSegunda = new CheckBox();
		label12 = new Label();
		txtDias = new TextFieldInteger();
		panel6 = new Panel();
		panel3 = new Panel();
		label1 = new Label();
		label5 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel4 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel5 = new Panel();
		labelDb01un = new Label();
		nvgAb36codigoInicial = new TextFieldNavegacao();
		labelDb01un2 = new Label();
		nvgAb36codigoFinal = new TextFieldNavegacao();
		btlAb36 = new ButtonList();
		scrollPane1 = new ScrollPane();
		sprBe25s = new Spread();
		btnMostrar = new Button();
		label11 = new Label();
		btnGravar = new Button();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing is positioned automatically. Every child below needs an
		// explicit setBounds, or it stays at zero size and is invisible.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			// The "Documento" group holds the values sent to gerarFinanceiroOS: launch code, type,
			// installments, holder, operation and notes.
			panel2.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//======== pnlControleDa02codlct ========
			{
				pnlControleDa02codlct.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleDa02codlct.setLayout(null);

				//---- nvgDa02codlct ----
				nvgDa02codlct.setMaxLength(3);
				pnlControleDa02codlct.add(nvgDa02codlct);
				nvgDa02codlct.setBounds(7, 15, 56, 20);

				//---- lblAb49Descr ----
				lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02codlct.add(lblAb49Descr);
				lblAb49Descr.setBounds(66, 15, 195, 20);

				//---- txtDa02descr ----
				txtDa02descr.setMaxLength(35);
				pnlControleDa02codlct.add(txtDa02descr);
				txtDa02descr.setBounds(7, 38, 253, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++)
					{
						Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02codlct.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02codlct.setMinimumSize(preferredSize);
					pnlControleDa02codlct.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02codlct);
			// Under panel2's null layout, this explicit 268x66 bounds sets the panel's on-screen
			// size, not the preferred size computed just above.
			pnlControleDa02codlct.setBounds(5, 13, 268, 66);

			//======== pnlControleDa02port ========
			{
				pnlControleDa02port.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleDa02port.setLayout(null);

				//---- labelDa02port ----
				labelDa02port.setText("Portador");
				pnlControleDa02port.add(labelDa02port);
				// setText must come before getPreferredSize, because the label's preferred size
				// depends on its text. Calling them the other way round would size the label for
				// empty text.
				labelDa02port.setBounds(new Rectangle(new Point(7, 21), labelDa02port.getPreferredSize()));

				//---- labelDa02oper ----
				labelDa02oper.setText("Opera\u00e7\u00e3o");
				pnlControleDa02port.add(labelDa02oper);
				labelDa02oper.setBounds(new Rectangle(new Point(291, 21), labelDa02oper.getPreferredSize()));

				//---- nvgDa02port ----
				nvgDa02port.setMaxLength(4);
				pnlControleDa02port.add(nvgDa02port);
				nvgDa02port.setBounds(51, 15, 58, 20);

				//---- nvgDa02oper ----
				nvgDa02oper.setMaxLength(2);
				pnlControleDa02port.add(nvgDa02oper);
				nvgDa02oper.setBounds(340, 15, 49, 20);

				//---- lblAb02descr ----
				lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port.add(lblAb02descr);
				lblAb02descr.setBounds(111, 15, 176, 20);

				//---- lblAb19descr ----
				lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port.add(lblAb19descr);
				lblAb19descr.setBounds(391, 15, 176, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port.getComponentCount(); i++)
					{
						Rectangle bounds = pnlControleDa02port.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port.setMinimumSize(preferredSize);
					pnlControleDa02port.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02port);
			pnlControleDa02port.setBounds(5, 121, 573, 42);

			//======== scrollPane3 ========
			{

				//---- txtObs ----
				scrollPane3.setViewportView(txtObs);
			}
			panel2.add(scrollPane3);
			scrollPane3.setBounds(582, 25, 299, 136);

			//---- label2 ----
			label2.setText("Observa\u00e7\u00f5es");
			panel2.add(label2);
			// Placed at y=10, just above scrollPane3 (y=25), so it captions the notes area.
			label2.setBounds(new Rectangle(new Point(585, 10), label2.getPreferredSize()));

			//======== pnlControleDa02tipo ========
			{
				pnlControleDa02tipo.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleDa02tipo.setLayout(null);

				//---- nvgDa02tipo ----
				nvgDa02tipo.setMaxLength(5);
				pnlControleDa02tipo.add(nvgDa02tipo);
				nvgDa02tipo.setBounds(7, 16, 64, 20);

				//---- lblAb15nome ----
				lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02tipo.add(lblAb15nome);
				lblAb15nome.setBounds(73, 16, 189, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02tipo.getComponentCount(); i++)
					{
						Rectangle bounds = pnlControleDa02tipo.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02tipo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02tipo.setMinimumSize(preferredSize);
					pnlControleDa02tipo.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02tipo);
			pnlControleDa02tipo.setBounds(5, 78, 268, 42);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Parcelamento", TitledBorder.LEADING, TitledBorder.TOP));
				panel1.setLayout(null);

				//---- label3 ----
				label3.setText("N\u00famero de parcelas");
				panel1.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 19), label3.getPreferredSize()));

				//---- txtNumParcelas ----
				txtNumParcelas.setMaxValue(99L);
				// The field is limited to 1 through 99 and starts at "01". Gravar still checks
				// separately for a value of zero before submitting.
				txtNumParcelas.setMinValue(1L);
				txtNumParcelas.setText("01");
				panel1.add(txtNumParcelas);
				txtNumParcelas.setBounds(new Rectangle(new Point(124, 12), txtNumParcelas.getPreferredSize()));

				//---- label4 ----
				label4.setText("Primeiro vencimento");
				panel1.add(label4);
				label4.setBounds(8, 42, 96, label4.getPreferredSize().height);

				//---- txtPrimeiroVcto ----
				panel1.add(txtPrimeiroVcto);
				txtPrimeiroVcto.setBounds(124, 35, 100, txtPrimeiroVcto.getPreferredSize().height);

				//---- chkAltVctoParaSegunda ----
				chkAltVctoParaSegunda.setText("Vencimento em s\u00e1bado/domingo alterar para segunda");
				// The box starts checked. Its isSelected() value is passed as-is to
				// gerarFinanceiroOS.
				chkAltVctoParaSegunda.setSelected(true);
				chkAltVctoParaSegunda.setSelectDefault(true);
				panel1.add(chkAltVctoParaSegunda);
				chkAltVctoParaSegunda.setBounds(7, 85, 276, 17);

				//---- label12 ----
				label12.setText("Dias entre vencimentos");
				panel1.add(label12);
				label12.setBounds(8, 65, 112, 14);

				//---- txtDias ----
				txtDias.setMaxValue(99L);
				// Defaults to 30 with a maximum of 99 and no minimum set here. The value is sent
				// to the business object without further checks.
				txtDias.setText("30");
				panel1.add(txtDias);
				txtDias.setBounds(124, 58, 20, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel1.getComponentCount(); i++)
					{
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
			panel2.add(panel1);
			panel1.setBounds(277, 13, 301, 107);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++)
				{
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
		contentPane.add(panel2);
		// panel6 ends at y=5+488=493, so placing panel2 at y=495 stacks the document section just
		// below the order section with a 2-pixel gap.
		panel2.setBounds(4, 495, 887, 168);

		//======== panel6 ========
		{
			// Holds the query filters, the Mostrar button and the result grid. The document fields
			// live in panel2.
			panel6.setBorder(new TitledBorder("Ordens de Servi\u00e7o"));
			panel6.setLayout(null);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder("Data"));
				panel3.setLayout(null);

				//---- label1 ----
				label1.setText("Inicial");
				panel3.add(label1);
				label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));

				//---- label5 ----
				label5.setText("Final");
				panel3.add(label5);
				label5.setBounds(new Rectangle(new Point(8, 45), label5.getPreferredSize()));

				//---- txtDataIni ----
				txtDataIni.setText("01/01/1900");
				// The date filters default to 01/01/1900 through 31/12/2099, so Mostrar with
				// untouched dates does not narrow the query by date.
				panel3.add(txtDataIni);
				txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);

				//---- txtDataFin ----
				txtDataFin.setText("31/12/2099");
				panel3.add(txtDataFin);
				txtDataFin.setBounds(40, 38, 99, txtDataFin.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++)
					{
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
			panel6.add(panel3);
			panel3.setBounds(5, 15, 147, 65);

			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder("N\u00famero"));
				panel4.setLayout(null);

				//---- label6 ----
				label6.setText("Final");
				panel4.add(label6);
				label6.setBounds(7, 45, 22, 14);

				//---- label7 ----
				label7.setText("Inicial");
				panel4.add(label7);
				label7.setBounds(7, 21, 27, 14);

				//---- txtNumIni ----
				txtNumIni.setMaxValue(999999999L);
				panel4.add(txtNumIni);
				txtNumIni.setBounds(new Rectangle(new Point(38, 14), txtNumIni.getPreferredSize()));

				//---- txtNumFin ----
				txtNumFin.setMaxValue(999999999L);
				// Only the final number gets a default, 999999999. This equals the field's maximum
				// and the upper bound of the "Número" grid column.
				txtNumFin.setText("999999999");
				panel4.add(txtNumFin);
				txtNumFin.setBounds(38, 38, 69, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel4.getComponentCount(); i++)
					{
						Rectangle bounds = panel4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel4.setMinimumSize(preferredSize);
					panel4.setPreferredSize(preferredSize);
				}
			}
			panel6.add(panel4);
			panel4.setBounds(151, 15, 114, 65);

			//======== pnlControleAb25 ========
			{
				pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleAb25.setLayout(null);

				//---- labelAb25codigoIni ----
				labelAb25codigoIni.setText("Inicial");
				pnlControleAb25.add(labelAb25codigoIni);
				labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb25codigoIni.getPreferredSize()));

				//---- nvgAb25codigoIni ----
				nvgAb25codigoIni.setMaxLength(10);
				pnlControleAb25.add(nvgAb25codigoIni);
				nvgAb25codigoIni.setBounds(37, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

				//---- lblAb25nomeIni ----
				lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb25.add(lblAb25nomeIni);
				lblAb25nomeIni.setBounds(138, 15, 215, 20);

				//---- labelAb25codigoFin ----
				labelAb25codigoFin.setText("Final");
				pnlControleAb25.add(labelAb25codigoFin);
				labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb25codigoFin.getPreferredSize()));

				//---- nvgAb25codigoFin ----
				nvgAb25codigoFin.setMaxLength(10);
				pnlControleAb25.add(nvgAb25codigoFin);
				nvgAb25codigoFin.setBounds(37, 38, 99, nvgAb25codigoFin.getPreferredSize().height);

				//---- lblAb25nomeFin ----
				lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb25.add(lblAb25nomeFin);
				lblAb25nomeFin.setBounds(138, 38, 215, 20);
				pnlControleAb25.add(btlAb25);
				btlAb25.setBounds(356, 21, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb25.getComponentCount(); i++)
					{
						Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb25.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb25.setMinimumSize(preferredSize);
					pnlControleAb25.setPreferredSize(preferredSize);
				}
			}
			panel6.add(pnlControleAb25);
			pnlControleAb25.setBounds(264, 15, 402, 65);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Unidades de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP));
				panel5.setLayout(null);

				//---- labelDb01un ----
				labelDb01un.setText("Inicial");
				panel5.add(labelDb01un);
				labelDb01un.setBounds(6, 21, 28, 14);

				//---- nvgAb36codigoInicial ----
				nvgAb36codigoInicial.setMaxLength(20);
				panel5.add(nvgAb36codigoInicial);
				nvgAb36codigoInicial.setBounds(35, 15, 169, 20);

				//---- labelDb01un2 ----
				labelDb01un2.setText("Final");
				panel5.add(labelDb01un2);
				labelDb01un2.setBounds(6, 44, 28, 14);

				//---- nvgAb36codigoFinal ----
				nvgAb36codigoFinal.setMaxLength(20);
				panel5.add(nvgAb36codigoFinal);
				nvgAb36codigoFinal.setBounds(35, 38, 169, 20);
				panel5.add(btlAb36);
				btlAb36.setBounds(207, 23, 33, 32);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel5.getComponentCount(); i++)
					{
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			panel6.add(panel5);
			panel5.setBounds(665, 15, 246, 65);

			//======== scrollPane1 ========
			{

				//---- sprBe25s ----
				scrollPane1.setViewportView(sprBe25s);
			}
			panel6.add(scrollPane1);
			scrollPane1.setBounds(6, 82, 992, 386);

			//---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			// Both buttons delegate to private handlers so the event logic stays outside the
			// layout code.
			btnMostrar.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					btnMostrarActionPerformed(e);
				}
			});
			panel6.add(btnMostrar);
			btnMostrar.setBounds(912, 49, 85, 27);

			//---- label11 ----
			label11.setText("<html><b>F7 para excluir odens de servi\u00e7o.</html></b>");
			// This hint matches setPermiteExclusao(true) on the grid. F7 removes a row, which also
			// drops that order from what Gravar submits.
			label11.setHorizontalAlignment(SwingConstants.RIGHT);
			panel6.add(label11);
			label11.setBounds(806, 469, 192, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++)
				{
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(4, 5, 1004, 488);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(894, 631, 111, 29);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack must run after the content pane's preferred size is set above.
		// setLocationRelativeTo comes after pack so it centres the final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		// The DAO is fetched after layout and before any button can be pressed.
		be25Dao = RootDAO.factory.getBe25DAO();
		
		// Each range control binds its code field to "ab25codigo" and its read-only label to
		// "ab25nome". The ButtonList receives both controls and the "property;header" column spec
		// for its list dialog, and Mostrar later asks it for the combined where clause.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
		
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[]{"ab25codigo;Código","ab25nome;Nome"}, controleAb25Ini, controleAb25Fin);
		
		// The Ab36 controls bind only the code fields, with no description label. The ButtonList
		// dialog still shows both ab36codigo and ab36descr.
		controleAb36Ini = new ControleDeNavegacao(Ab36.class);
		controleAb36Ini.adicionaComponente(nvgAb36codigoInicial, "ab36codigo");
		
		controleAb36Fin = new ControleDeNavegacao(Ab36.class);
		controleAb36Fin.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
		btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[]{"ab36codigo;Código","ab36descr;Descrição"}, controleAb36Ini, controleAb36Fin);
		
		// Lookups of Ab49 are limited to ab49oper = 0, plus the default where clause RootDAO
		// builds for Ab49 and this screen's client server id. Both lblAb49Descr and the editable
		// txtDa02descr are bound to ab49descr. Gravar sends txtDa02descr's value separately from
		// the Ab49 object.
		controleDa02codlct = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao)
			{
				return ParametrosWhere.createWhere("ab49oper = :oper " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), "oper", 0);
			}
		};
		controleDa02codlct.adicionaComponente(nvgDa02codlct, "ab49codigo");
		controleDa02codlct.adicionaComponente(lblAb49Descr, "ab49descr");
		controleDa02codlct.adicionaComponente(txtDa02descr, "ab49descr");
		
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblAb15nome, "ab15nome");
		
		controleDa02port = new ControleDeNavegacao(Ab02.class);
		controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
		controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");
		
		// Lookups of Ab19 are limited to ab19grupo = 1, with the same RootDAO default where clause
		// added. Only records in that group can be chosen as the operation.
		controleDa02oper = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoAcao)
			{
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 1);
			}
		};
		controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");
		
		// Every column except "Instancia" is read-only, and rows cannot be added through the
		// grid, only deleted with F7. Rows come only from Mostrar.
		sprBe25s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(4).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(35).setEditavel(false));
		// These navigation columns show codes only. Their values are set through controleAb25 and
		// controleAb36 from record ids, not written directly by Mostrar.
		sprBe25s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem").setLarguraTexto(9).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(25).setEditavel(false));
		sprBe25s.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true)).setNome("Unidade de Negócio").setLarguraTexto(20).setEditavel(false));
		// Receives the five-part sum Mostrar computes for each order. It is read-only, so the user
		// cannot change the amount shown.
		sprBe25s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10).setEditavel(false));
		// Holds the Be25 object behind each row. Gravar reads this column back by name and casts
		// it to Be25, so the name and the contents must stay in step with
		// btnGravarActionPerformed.
		sprBe25s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBe25s.setPermiteInclusao(false);
		sprBe25s.setPermiteExclusao(true);
		// Called after every column and the insert/delete flags are set, so the grid is configured
		// from the full column list.
		sprBe25s.configuraSpread();
		
		// The boolean argument marks the column that carries the code. "Nome" is filled from the
		// same Ab25 record. Both controls must be created after configuraSpread, because they
		// refer to the grid columns by name.
		controleAb25 = new ControleDeNavegacao(Ab25.class);
		controleAb25.adicionaComponente(sprBe25s, "ab25codigo", "Bem", true);
		controleAb25.adicionaComponente(sprBe25s, "ab25nome", "Nome");
		
		controleAb36 = new ControleDeNavegacao(Ab36.class);
		controleAb36.adicionaComponente(sprBe25s, "ab36codigo", "Unidade de Negócio", true);
		
		txtPrimeiroVcto.setExibeDefault(true);
		
		// Foco inicial
		super.setComponenteFocoInicial(txtDataIni);

		// Ordem de navegacao
		super.setFocusOrder(txtDataIni, txtDataFin, 
							txtNumIni, txtNumFin,
							nvgAb25codigoIni, nvgAb25codigoFin,
							nvgAb36codigoInicial, nvgAb36codigoFinal,
							btnMostrar,
							nvgDa02codlct,txtDa02descr,nvgDa02tipo,
							txtNumParcelas,txtPrimeiroVcto,txtDias,
							chkAltVctoParaSegunda,nvgDa02port,nvgDa02oper,txtObs,
							btnGravar);
	}
	
	/**
	 * Runs when the window loads, by which point initComponents has created all four range
	 * controls. Each initial/final pair is handed to ControleDeNavegacao.inicialFinal. The
	 * single-value document controls are not paired.
	 */
	@Override
	protected void windowLoad()
	{
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		ControleDeNavegacao.inicialFinal(controleAb36Ini, controleAb36Fin);
	}

	/**
	 * Rebuilds the grid from scratch. It clears all rows, queries with the current filters, then
	 * appends one row per Be25 and fills cells by column name. If the list is null or empty it
	 * shows an information message and leaves the grid empty. Any exception is reported through
	 * TelaErro, and the grid stays cleared.
	 */
	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try {
			// Clearing first means a repeated click replaces the rows instead of appending to
			// them. It also lets indiceRow start at 0 below.
			sprBe25s.apagarSpread();
			
			// The two where fragments come from the ButtonLists' initial/final selections. The
			// number and date values are passed as typed, in this argument order: numbers before
			// dates.
			List listBe25 = be25Dao.findOSEncerradasByNumDataBemUN(btlAb25.getWhereInicialFinal(), btlAb36.getWhereInicialFinal(),
																   txtNumIni.getValorInteger(), txtNumFin.getValorInteger(),
																   txtDataIni.getValorDate(), txtDataFin.getValorDate());
			
			if (listBe25 != null && listBe25.size() > 0)
			{
				// Tracks the index of the row addRow just appended. This is only valid because the
				// grid was emptied above, so row i always holds the i-th list element.
				int indiceRow = 0;
				for (Object obj : listBe25)
				{
					Be25 be25 = (Be25) obj;
					
					sprBe25s.addRow();
					sprBe25s.setValueAt(be25.getBe25num(), indiceRow, "Número");
					sprBe25s.setValueAt(be25.getBe25data(), indiceRow, "Data");
					sprBe25s.setValueAt(be25.getBe25hora(), indiceRow, "Hora");
					sprBe25s.setValueAt(be25.getBe25descr(), indiceRow, "Descrição");
					
					// An order with no Ab25 or Ab36 passes a null id, so those cells get no
					// record. Otherwise the control fills the code column, and for Ab25 also the
					// name, from the id.
					controleAb25.setObjetoIdSpread(be25.getAb25() == null ? null : be25.getAb25().getAb25id(), indiceRow);
					controleAb36.setObjetoIdSpread(be25.getAb36() == null ? null : be25.getAb36().getAb36id(), indiceRow);
					
					// The row value is the sum of five BigDecimal-style parts: service + exec +
					// insumo + equipamentos + despesas. For example, 100.00 + 20.00 + 30.00 + 0.00
					// + 5.00 shows 155.00 in "Valor".
					sprBe25s.setValueAt(be25.getBe25servico().sum(be25.getBe25exec()).sum(be25.getBe25insumo()).sum(be25.getBe25equipamentos()).sum(be25.getBe25despesas()), indiceRow, "Valor");
					// The order object itself is kept in the row. This is what Gravar will submit,
					// not the displayed cells.
					sprBe25s.setValueAt(be25, indiceRow, "Instancia");
					
					indiceRow++;
				}
			}
			else
			{
				Mensagem.exibirMensagem("Nenhuma ordem de serviço foi encontrada com os dados informados.", TipoMensagem.INFORMATION);
			}
		}
		catch (Exception ex)
		{
			// Failures in the query or in filling the grid end here with a generic message. Rows
			// added before the failure stay visible.
			TelaErro.trataErro(ex, "Erro ao exibir ordens de serviço.");
		}
	}

	/**
	 * Validates in a fixed order and stops at the first problem, moving focus to the offending
	 * field. The order is: rows present, installments non-zero, then Ab49, Ab15, Ab02, Ab19
	 * chosen, then user confirmation. Only after all of these does it run the generation on a
	 * MultitecSwingThread.
	 */
	private void btnGravarActionPerformed(ActionEvent e)
	{
		try {
			// An empty grid means Mostrar found nothing, was never run, or every row was deleted
			// with F7. There is nothing to submit in any of these cases.
			if (sprBe25s.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Necessário informar ao menos uma ordem.", TipoMensagem.INFORMATION);
				return;
			}
			
			// The field's minimum of 1 is configured in initComponents, but this explicit check
			// still guards the zero case before the count reaches the business object.
			if (txtNumParcelas.getValorInteger() == 0)
			{
				Mensagem.exibirMensagem("O número de parcelas deve ser maior que zero.", TipoMensagem.INFORMATION);
				txtNumParcelas.requestFocus();
				return;
			}
			
			// getObjeto() is null while no valid record is selected in the field, for example
			// after an empty or unmatched code.
			if (controleDa02codlct.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o código de lançamento financeiro.", TipoMensagem.INFORMATION);
				nvgDa02codlct.requestFocus();
				return;
			}
			
			if (controleDa02tipo.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.", TipoMensagem.INFORMATION);
				nvgDa02tipo.requestFocus();
				return;
			}
			
			if (controleDa02port.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o portador.", TipoMensagem.INFORMATION);
				nvgDa02port.requestFocus();
				return;
			}
			
			if (controleDa02oper.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar a operação.", TipoMensagem.INFORMATION);
				nvgDa02oper.requestFocus();
				return;
			}
			
			// Only an explicit NO_OPTION stops here. Any other return value from the question
			// dialog continues to the generation step.
			if (Mensagem.exibirMensagem("Confirma geração dos documentos financeiros?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			// The anonymous thread's execucao returns true when gerarFinanceiroOS completes.
			// iniciaExecucao's boolean result decides whether the success path below runs.
			boolean gravado = new MultitecSwingThread("Aguarde...", true)
			{
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					List listBe25s = new ArrayList();
					// The list is built inside execucao from every row still in the grid, in row
					// order. Rows deleted with F7 before confirming are therefore not submitted.
					for (int i = 0; i < sprBe25s.getRowCount(); i++)
						listBe25s.add((Be25) sprBe25s.getValueAt(i, "Instancia"));
					
					SMR2013BO bo = ProcessoMultitec.factory.getSMR2013BO();
					// The running thread's control object is handed to the business object before
					// the generation call, so the BO works with the same thread control.
					bo.setControleThread(getControleThread());
					// Argument order differs from the screen layout: the operation (Ab19) comes
					// before the holder (Ab02). The description sent is txtDa02descr's text, not
					// the Ab49 record's own description.
					bo.gerarFinanceiroOS(listBe25s, (Ab49) controleDa02codlct.getObjeto(),txtDa02descr.getValorString(),
										 (Ab15) controleDa02tipo.getObjeto(),(Ab19) controleDa02oper.getObjeto(),
										 (Ab02) controleDa02port.getObjeto(),txtNumParcelas.getValorInteger(),
										 txtPrimeiroVcto.getValorDate(),txtDias.getValorInteger(),
										 chkAltVctoParaSegunda.isSelected(),txtObs.getValorString());
					return true;
				}
			}.iniciaExecucao();
			
			// Clearing the grid after success means a second Gravar click hits the empty-grid
			// check instead of submitting the same orders again. Focus returns to the first filter
			// for a new search.
			if (gravado)
			{
				Mensagem.exibirMensagem("Documentos gravados com sucesso.");
				sprBe25s.apagarSpread();
				txtDataIni.requestFocus();
			}
		}
		catch (ValidacaoException exc)
		{
			// ValidacaoException is shown as a warning with its own message. This catch must stay
			// before the generic Exception catch, or the validation text would go to TelaErro
			// instead.
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao gerar documentos financeiros.");
		}
	}
	
	
	
	
	
	
	
	
	// <editor-fold defaultstate="collapsed" desc="Conjunto de métodos de acesso">
	// <editor-fold defaultstate="collapsed" desc="getComponentes">
	public Panel getPanel2()
	{
		// Each accessor in this block returns the component instance initComponents created and
		// placed. On a constructed screen, any change made through them acts on the live component
		// the handlers read.
		return panel2;
	}
	
	public Panel getPnlControleDa02codlct()
	{
		return pnlControleDa02codlct;
	}

	public TextFieldNavegacao getNvgDa02codlct()
	{
		return nvgDa02codlct;
	}

	public Label getLblAb49Descr()
	{
		return lblAb49Descr;
	}

	public TextFieldString getTxtDa02descr()
	{
		return txtDa02descr;
	}

	public Panel getPnlControleDa02port()
	{
		return pnlControleDa02port;
	}

	public Label getLabelDa02port()
	{
		return labelDa02port;
	}

	public Label getLabelDa02oper()
	{
		return labelDa02oper;
	}

	public TextFieldNavegacao getNvgDa02port()
	{
		return nvgDa02port;
	}

	public TextFieldNavegacao getNvgDa02oper()
	{
		return nvgDa02oper;
	}

	public Label getLblAb02descr()
	{
		return lblAb02descr;
	}

	public Label getLblAb19descr()
	{
		return lblAb19descr;
	}

	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}

	public TextArea getTxtObs()
	{
		return txtObs;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Panel getPnlControleDa02tipo()
	{
		return pnlControleDa02tipo;
	}

	public TextFieldNavegacao getNvgDa02tipo()
	{
		return nvgDa02tipo;
	}

	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLabel3()
	{
		return label3;
	}

	/**
	 * The value in this field is the installment count Gravar checks for zero and then passes to
	 * gerarFinanceiroOS.
	 */
	public TextFieldInteger getTxtNumParcelas()
	{
		return txtNumParcelas;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public TextFieldData getTxtPrimeiroVcto()
	{
		return txtPrimeiroVcto;
	}

	public CheckBox getChkAltVctoParaSegunda()
	{
		return chkAltVctoParaSegunda;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public TextFieldInteger getTxtDias()
	{
		return txtDias;
	}

	public Panel getPanel6()
	{
		return panel6;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public TextFieldData getTxtDataIni()
	{
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin()
	{
		return txtDataFin;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public TextFieldInteger getTxtNumIni()
	{
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin()
	{
		return txtNumFin;
	}

	public Panel getPnlControleAb25()
	{
		return pnlControleAb25;
	}

	public Label getLabelAb25codigoIni()
	{
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni()
	{
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni()
	{
		return lblAb25nomeIni;
	}

	public Label getLabelAb25codigoFin()
	{
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin()
	{
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin()
	{
		return lblAb25nomeFin;
	}

	/**
	 * Mostrar builds its Ab25 filter from this ButtonList's getWhereInicialFinal, so outside
	 * changes to its selection change the query.
	 */
	public ButtonList getBtlAb25()
	{
		return btlAb25;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public Label getLabelDb01un()
	{
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial()
	{
		return nvgAb36codigoInicial;
	}

	public Label getLabelDb01un2()
	{
		return labelDb01un2;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal()
	{
		return nvgAb36codigoFinal;
	}

	public ButtonList getBtlAb36()
	{
		return btlAb36;
	}

	public Button getBtnGravar()
	{
		return btnGravar;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	/**
	 * Exposes the grid whose "Instancia" column Gravar reads. Adding, removing or replacing rows
	 * through it changes which Be25 objects are submitted.
	 */
	public Spread getSprBe25s()
	{
		return sprBe25s;
	}

	public Button getBtnMostrar()
	{
		return btnMostrar;
	}

	public Label getLabel11()
	{
		return label11;
	}
	// </editor-fold>
	// </editor-fold>
	
	
	
	
	
	
	
	
	
	
	// <editor-fold defaultstate="collapsed" desc="Declaração de componentes">
	private Panel panel2;
	/**
	 * These fields have no initializers, so the values initComponents assigns during the
	 * constructor are never overwritten. Their position after the methods does not affect that,
	 * since Java fields are visible anywhere in the class.
	 */
	private Panel pnlControleDa02codlct;
	private TextFieldNavegacao nvgDa02codlct;
	private Label lblAb49Descr;
	private TextFieldString txtDa02descr;
	private Panel pnlControleDa02port;
	private Label labelDa02port;
	private Label labelDa02oper;
	private TextFieldNavegacao nvgDa02port;
	private TextFieldNavegacao nvgDa02oper;
	private Label lblAb02descr;
	private Label lblAb19descr;
	private ScrollPane scrollPane3;
	private TextArea txtObs;
	private Label label2;
	private Panel pnlControleDa02tipo;
	private TextFieldNavegacao nvgDa02tipo;
	private Label lblAb15nome;
	private Panel panel1;
	private Label label3;
	private TextFieldInteger txtNumParcelas;
	private Label label4;
	private TextFieldData txtPrimeiroVcto;
	private CheckBox chkAltVctoParaSegunda;
	private Label label12;
	private TextFieldInteger txtDias;
	private Panel panel6;
	private Panel panel3;
	private Label label1;
	private Label label5;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel4;
	private Label label6;
	private Label label7;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel5;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigoInicial;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private ButtonList btlAb36;
	private ScrollPane scrollPane1;
	/**
	 * The grid is the only link between Mostrar and Gravar. Mostrar fills it, F7 trims it, and
	 * Gravar turns its rows into the list it submits.
	 */
	private Spread sprBe25s;
	private Button btnMostrar;
	private Label label11;
	private Button btnGravar;
	// </editor-fold>
}
