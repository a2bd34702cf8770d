/*
 * Runs a stock requisition screen. The user picks a material or product item, lists its stock
 * balances by storage control, clicks one balance row, enters a quantity, a date and an open
 * sub-document, and submits the requisition to a business object on a background thread.
 * isTarefaValida must run successfully before windowLoad, because it sets ab01Dao and campoLivre,
 * which windowLoad dereferences. Several steps go through limparDadosRequisicao: listing balances,
 * clicking a row and a successful submit. It wipes the requisition fields and idSaldoSelecionado,
 * so the submitted balance id always comes from the row copied last.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0701BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Lays out three stacked panels (item, stock grid, requisition) in absolute positions and
 * overrides the task hooks isTarefaValida and windowLoad. Most public getters only expose the
 * components built in initComponents.
 */
public class SPP0701 extends TelaProcesso
{
	private Panel panel1;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label lblLivre;
	private Label label7;
	private Label label9;
	private Label label10;
	private Label lblAb50umu;
	private Label lblAb50umvol;
	private Label lblAb50umv;
	private Label lblAb50descr1;
	private TextFieldNavegacao nvgAb50codigo;
	private TextFieldNavegacao nvgAb50reduzido;
	private TextFieldNavegacao nvgAb50na;
	private TextFieldNavegacao nvgAb50ean;
	private TextFieldNavegacao nvgAb50livre;
	private Button btnMostrarSaldos;
	private PanelRadioMPS pnlMPS;
	private Panel pnlRequisicao;
	private Label label6;
	private Label label11;
	private Label label12;
	private Label label13;
	private Label label14;
	private Label lblBc03status;
	private Label lblBc03local;
	private Label lblBc03lote;
	private Label lblBc03serie;
	private TextFieldDecimal txtBc03qtde;
	private Label label19;
	private TextFieldDecimal txtQuantidade;
	private Panel panel2;
	private Label label21;
	private TextFieldNavegacao nvgBa111num;
	private Panel panel3;
	private Label label23;
	private Label lblAb73codigo;
	private Label lblAb73descr;
	private Label label25;
	private CheckBox chkMesclarLote;
	private ComboBox cmbMovimEstoque;
	private Label label17;
	private Label label26;
	private TextFieldData txtData;
	private Button btnOk;
	private Label label8;
	private Label lblBc03tipo;
	private Label label15;
	private TextFieldInteger lblBc03num;
	private Label label16;
	private Label lblBc03ent;
	private Panel pnlEstoque;
	private ScrollPane scrSaldos;
	private Spread sprSaldos;
	private Label label22;
	private TextFieldDecimal lblTotalQuantidade;
	
	/**
	 * Navigation controller over Ab50 item records. Its current object is what btnMostrarSaldos
	 * lists balances for and what btnOk sends as the item id; it is null when no item is chosen.
	 */
	private ControleDeNavegacao controleAb50item;
	/**
	 * Navigation controller over Ba111 sub-document records, limited by its getWhereNavegacao
	 * override. Its current object supplies the sub-document id sent by btnOk.
	 */
	private ControleDeNavegacao controleBa111num;
	/**
	 * Value of the AB50LIVRE parameter, read in isTarefaValida; windowLoad uses it as the caption
	 * of the free-field label when it is not empty.
	 */
	private String campoLivre;
	/**
	 * Parameter DAO created in isTarefaValida and reused by windowLoad; it stays null until
	 * isTarefaValida has run.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * bc03id of the balance row last clicked in the grid. It is reset to null by
	 * limparDadosRequisicao and passed as is to efetuarRequisicao.
	 */
	private Long idSaldoSelecionado;
	
	/**
	 * initComponents can throw ValidacaoCadastroException when a user access parameter is missing,
	 * in which case construction fails. The final setBounds fixes the window at 100,100 with size
	 * 650x737 after the components exist.
	 */
	public SPP0701(Frame parent) 
	{
		super(parent);
		setTitle("SPP0701 - Requisitar Itens");
		initComponents();
		setBounds(100,100,650,737);
	}
	
	/**
	 * Builds the component tree first, then wires the navigation controllers, grid columns,
	 * default date and initial radio choice. The radio preselection has to come after
	 * controleAb50item is created, because the radio listeners use it.
	 */
	protected void initComponents()
	{

		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		lblLivre = new Label();
		label7 = new Label();
		label9 = new Label();
		label10 = new Label();
		lblAb50umu = new Label();
		lblAb50umvol = new Label();
		lblAb50umv = new Label();
		lblAb50descr1 = new Label();
		nvgAb50codigo = new TextFieldNavegacao();
		nvgAb50reduzido = new TextFieldNavegacao();
		nvgAb50na = new TextFieldNavegacao();
		nvgAb50ean = new TextFieldNavegacao();
		nvgAb50livre = new TextFieldNavegacao();
		btnMostrarSaldos = new Button();
		pnlMPS = new PanelRadioMPS();
		pnlRequisicao = new Panel();
		label6 = new Label();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		lblBc03status = new Label();
		lblBc03local = new Label();
		lblBc03lote = new Label();
		lblBc03serie = new Label();
		txtBc03qtde = new TextFieldDecimal();
		label19 = new Label();
		txtQuantidade = new TextFieldDecimal();
		panel2 = new Panel();
		label21 = new Label();
		nvgBa111num = new TextFieldNavegacao();
		panel3 = new Panel();
		label23 = new Label();
		lblAb73codigo = new Label();
		lblAb73descr = new Label();
		label25 = new Label();
		chkMesclarLote = new CheckBox();
		cmbMovimEstoque = new ComboBox();
		label17 = new Label();
		label26 = new Label();
		txtData = new TextFieldData();
		btnOk = new Button();
		label8 = new Label();
		lblBc03tipo = new Label();
		label15 = new Label();
		lblBc03num = new TextFieldInteger();
		label16 = new Label();
		lblBc03ent = new Label();
		pnlEstoque = new Panel();
		scrSaldos = new ScrollPane();
		sprSaldos = new Spread();
		label22 = new Label();
		lblTotalQuantidade = new TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child is placed only by its own setBounds call, so every
		// component added below needs explicit bounds or it is invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("C\u00f3digo");
			panel1.add(label1);
			// Label bounds taken from the preferred size keep the text width, so a longer caption
			// still fits without editing numbers.
			label1.setBounds(new Rectangle(new Point(9, 43), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Reduzido");
			panel1.add(label2);
			label2.setBounds(9, 66, 46, 14);

			//---- label3 ----
			label3.setText("Nome");
			panel1.add(label3);
			label3.setBounds(195, 43, 30, 14);

			//---- label4 ----
			label4.setText("Ean");
			panel1.add(label4);
			label4.setBounds(195, 66, 29, 14);

			//---- label5 ----
			label5.setText("Descri\u00e7\u00e3o");
			panel1.add(label5);
			label5.setBounds(9, 90, 70, 14);

			//---- lblLivre ----
			lblLivre.setText("Livre");
			lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
			panel1.add(lblLivre);
			lblLivre.setBounds(133, 89, 87, 14);

			//---- label7 ----
			label7.setText("Uso");
			panel1.add(label7);
			label7.setBounds(524, 43, 36, 14);

			//---- label9 ----
			label9.setText("Venda");
			panel1.add(label9);
			label9.setBounds(524, 66, 36, 14);

			//---- label10 ----
			label10.setText("Volume");
			panel1.add(label10);
			label10.setBounds(524, 89, 36, 14);

			//---- lblAb50umu ----
			lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50umu);
			lblAb50umu.setBounds(561, 37, 64, 20);

			//---- lblAb50umvol ----
			lblAb50umvol.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50umvol);
			lblAb50umvol.setBounds(561, 83, 64, 20);

			//---- lblAb50umv ----
			lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50umv);
			lblAb50umv.setBounds(561, 60, 64, 20);

			//---- lblAb50descr1 ----
			lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb50descr1);
			lblAb50descr1.setBounds(9, 106, 616, 20);

			//---- nvgAb50codigo ----
			nvgAb50codigo.setMaxLength(15);
			panel1.add(nvgAb50codigo);
			// Item lookup fields share controleAb50item; typing in any one of them can locate the
			// same Ab50 record.
			nvgAb50codigo.setBounds(56, 37, 134, 20);

			//---- nvgAb50reduzido ----
			nvgAb50reduzido.setMaxLength(5);
			panel1.add(nvgAb50reduzido);
			nvgAb50reduzido.setBounds(56, 60, 67, 20);

			//---- nvgAb50na ----
			nvgAb50na.setMaxLength(30);
			panel1.add(nvgAb50na);
			nvgAb50na.setBounds(227, 37, 291, 20);

			//---- nvgAb50ean ----
			nvgAb50ean.setMaxLength(15);
			panel1.add(nvgAb50ean);
			nvgAb50ean.setBounds(227, 60, 136, 20);

			//---- nvgAb50livre ----
			nvgAb50livre.setMaxLength(15);
			panel1.add(nvgAb50livre);
			nvgAb50livre.setBounds(227, 83, 136, 20);

			//---- btnMostrarSaldos ----
			btnMostrarSaldos.setText("Mostrar Saldos");
			btnMostrarSaldos.setMnemonic('M');
			// The listener only delegates, so the listing logic stays in
			// btnMostrarSaldosActionPerformed.
			btnMostrarSaldos.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					btnMostrarSaldosActionPerformed(e);
				}
			});
			panel1.add(btnMostrarSaldos);
			btnMostrarSaldos.setBounds(382, 65, 126, 30);

			panel1.add(pnlMPS);
			pnlMPS.setBounds(5, 12, 203, 22);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; left and top insets are already inside the child coordinates.
				// For example, lblAb50descr1 ends at 9+616=625 wide and 106+20=126 high, which is
				// the largest extent here, so the size is 625 and 126 plus the insets.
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
		contentPane.add(panel1);
		// The three panels stack vertically: item at y 1–134, stock at 135–438 and requisition at
		// 440–675. The order of the add calls does not follow that vertical order.
		panel1.setBounds(4, 1, 633, 133);

		//======== pnlRequisicao ========
		{
			pnlRequisicao.setBorder(new TitledBorder(null, "Requisi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlRequisicao.setLayout(null);

			//---- label6 ----
			label6.setText("Status");
			pnlRequisicao.add(label6);
			label6.setBounds(new Rectangle(new Point(14, 26), label6.getPreferredSize()));

			//---- label11 ----
			label11.setText("Local");
			pnlRequisicao.add(label11);
			label11.setBounds(new Rectangle(new Point(14, 52), label11.getPreferredSize()));

			//---- label12 ----
			label12.setText("Lote");
			pnlRequisicao.add(label12);
			label12.setBounds(new Rectangle(new Point(15, 78), label12.getPreferredSize()));

			//---- label13 ----
			label13.setText("S\u00e9rie");
			pnlRequisicao.add(label13);
			label13.setBounds(new Rectangle(new Point(14, 104), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Quantidade");
			pnlRequisicao.add(label14);
			label14.setBounds(new Rectangle(new Point(15, 131), label14.getPreferredSize()));

			//---- lblBc03status ----
			lblBc03status.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRequisicao.add(lblBc03status);
			lblBc03status.setBounds(81, 20, 166, 20);

			//---- lblBc03local ----
			lblBc03local.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRequisicao.add(lblBc03local);
			lblBc03local.setBounds(81, 46, 166, 20);

			//---- lblBc03lote ----
			lblBc03lote.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRequisicao.add(lblBc03lote);
			lblBc03lote.setBounds(81, 72, 166, 20);

			//---- lblBc03serie ----
			lblBc03serie.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRequisicao.add(lblBc03serie);
			lblBc03serie.setBounds(81, 98, 166, 20);

			//---- txtBc03qtde ----
			txtBc03qtde.setEditable(false);
			txtBc03qtde.setMaxCasasDecimais(6);
			pnlRequisicao.add(txtBc03qtde);
			txtBc03qtde.setBounds(81, 124, 166, txtBc03qtde.getPreferredSize().height);

			//---- label19 ----
			label19.setText("Quantidade Requisitada");
			pnlRequisicao.add(label19);
			label19.setBounds(new Rectangle(new Point(258, 16), label19.getPreferredSize()));

			//---- txtQuantidade ----
			txtQuantidade.setMaxCasasDecimais(6);
			pnlRequisicao.add(txtQuantidade);
			txtQuantidade.setBounds(258, 32, 115, 21);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Sub-Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				//---- label21 ----
				label21.setText("N\u00famero");
				panel2.add(label21);
				label21.setBounds(12, 24, 37, 14);

				//---- nvgBa111num ----
				nvgBa111num.setMaxLength(8);
				// Integer navigation, matching the integer text field installed on this component
				// later in initComponents.
				nvgBa111num.setNavegacaoIsInteger(true);
				panel2.add(nvgBa111num);
				nvgBa111num.setBounds(55, 18, 95, 20);

				//======== panel3 ========
				{
					panel3.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel3.setLayout(null);

					//---- label23 ----
					label23.setText("C\u00f3digo");
					panel3.add(label23);
					label23.setBounds(new Rectangle(new Point(9, 23), label23.getPreferredSize()));

					//---- lblAb73codigo ----
					lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel3.add(lblAb73codigo);
					lblAb73codigo.setBounds(60, 17, 91, 20);

					//---- lblAb73descr ----
					lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel3.add(lblAb73descr);
					lblAb73descr.setBounds(60, 41, 285, 20);

					//---- label25 ----
					label25.setText("Descri\u00e7\u00e3o");
					panel3.add(label25);
					label25.setBounds(new Rectangle(new Point(9, 47), label25.getPreferredSize()));

					//---- chkMesclarLote ----
					chkMesclarLote.setText("Mesclar Lote");
					// Disabled: its value comes from the chosen sub-document record (ba111mesclar)
					// and is still sent by btnOk.
					chkMesclarLote.setEnabled(false);
					panel3.add(chkMesclarLote);
					chkMesclarLote.setBounds(new Rectangle(new Point(259, 66), chkMesclarLote.getPreferredSize()));

					//---- cmbMovimEstoque ----
					cmbMovimEstoque.setEnabled(false);
					panel3.add(cmbMovimEstoque);
					cmbMovimEstoque.setBounds(89, 65, 98, cmbMovimEstoque.getPreferredSize().height);

					//---- label17 ----
					label17.setText("Movim. Estoque");
					panel3.add(label17);
					label17.setBounds(new Rectangle(new Point(9, 70), label17.getPreferredSize()));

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
				panel2.add(panel3);
				panel3.setBounds(8, 40, 354, 92);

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
			pnlRequisicao.add(panel2);
			panel2.setBounds(256, 55, 369, 139);

			//---- label26 ----
			label26.setText("Data da Requisi\u00e7\u00e3o");
			pnlRequisicao.add(label26);
			label26.setBounds(new Rectangle(new Point(518, 16), label26.getPreferredSize()));

			//---- txtData ----
			pnlRequisicao.add(txtData);
			txtData.setBounds(518, 33, 104, txtData.getPreferredSize().height);

			//---- btnOk ----
			btnOk.setText("Ok");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					btnOkActionPerformed(e);
				}
			});
			pnlRequisicao.add(btnOk);
			btnOk.setBounds(472, 196, 151, 30);

			//---- label8 ----
			label8.setText("Documento");
			pnlRequisicao.add(label8);
			label8.setBounds(15, 157, 56, 14);

			//---- lblBc03tipo ----
			lblBc03tipo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRequisicao.add(lblBc03tipo);
			lblBc03tipo.setBounds(81, 151, 166, 20);

			//---- label15 ----
			label15.setText("N\u00famero");
			pnlRequisicao.add(label15);
			label15.setBounds(15, 183, 56, 14);

			//---- lblBc03num ----
			lblBc03num.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// Read-only integer display of the clicked row's Número; its 999999999 maximum equals
			// the grid column's range.
			lblBc03num.setEditable(false);
			lblBc03num.setMaxValue(999999999L);
			pnlRequisicao.add(lblBc03num);
			lblBc03num.setBounds(81, 177, 72, 20);

			//---- label16 ----
			label16.setText("Entidade");
			pnlRequisicao.add(label16);
			label16.setBounds(15, 209, 56, 14);

			//---- lblBc03ent ----
			lblBc03ent.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRequisicao.add(lblBc03ent);
			lblBc03ent.setBounds(81, 203, 385, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlRequisicao.getComponentCount(); i++)
				{
					Rectangle bounds = pnlRequisicao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlRequisicao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlRequisicao.setMinimumSize(preferredSize);
				pnlRequisicao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlRequisicao);
		pnlRequisicao.setBounds(4, 440, 633, 235);

		//======== pnlEstoque ========
		{
			pnlEstoque.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlEstoque.setLayout(null);

			//======== scrSaldos ========
			{

				//---- sprSaldos ----
				sprSaldos.addMouseListener(new MouseAdapter()
				{
					@Override
					public void mouseClicked(MouseEvent e)
					{
						sprSaldosMouseClicked(e);
					}
				});
				scrSaldos.setViewportView(sprSaldos);
			}
			pnlEstoque.add(scrSaldos);
			scrSaldos.setBounds(8, 17, 616, 254);

			//---- label22 ----
			label22.setText("Total");
			pnlEstoque.add(label22);
			label22.setBounds(new Rectangle(new Point(465, 282), label22.getPreferredSize()));

			//---- lblTotalQuantidade ----
			lblTotalQuantidade.setEditable(false);
			lblTotalQuantidade.setMaxCasasDecimais(6);
			pnlEstoque.add(lblTotalQuantidade);
			lblTotalQuantidade.setBounds(495, 275, 126, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEstoque.getComponentCount(); i++)
				{
					Rectangle bounds = pnlEstoque.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEstoque.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEstoque.setMinimumSize(preferredSize);
				pnlEstoque.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEstoque);
		pnlEstoque.setBounds(4, 135, 633, 303);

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
		// Centering relative to the owner happens here, before the constructor's own setBounds
		// call.
		setLocationRelativeTo(getOwner());
		
		// Only material and product remain selectable; the service radio is removed from the
		// panel.
		pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		// Switching to material clears the chosen item and the grid, so balances of an item of the
		// other type are not left listed.
		pnlMPS.getRdoMaterial().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
				sprSaldos.apagarSpread();
			}
		});
		// Same clearing as for material, for a switch to product.
		pnlMPS.getRdoProduto().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
				sprSaldos.apagarSpread();
			}
		});
		
		// Item search joins Aa50 and adds the default filter for the current client server. Each
		// time the controller fills its fields the grid is emptied, so a newly navigated item
		// never shows the previous item's balances.
		controleAb50item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()))
		{
			@Override
			protected void preencherComponentes(Object[] registro, int tipoAcao)
			{
				super.preencherComponentes(registro, tipoAcao);
				sprSaldos.apagarSpread();
			}
		};
		controleAb50item.adicionaControladorDeRegistro(pnlMPS.getControladores());
		controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
		// Integer field limited to 0–99999, consistent with the five-character maximum set on this
		// component.
		nvgAb50reduzido.setTextField(new TextFieldInteger(false, false, true, 0L, 99999L));
		controleAb50item.adicionaComponente(nvgAb50reduzido, "ab50reduzido");
		controleAb50item.adicionaComponente(nvgAb50ean, "ab50ean");
		controleAb50item.adicionaComponente(nvgAb50livre, "ab50livre");
		controleAb50item.adicionaComponente(lblAb50descr1, "aa50descr");
		controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");
		controleAb50item.adicionaComponente(lblAb50umv, "ab50umv");
		controleAb50item.adicionaComponente(lblAb50umvol, "ab50umvol");
		
		// Replaces the navigation text with an integer field accepting 0–999999999.
		nvgBa111num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// Sub-document lookup joins process (Ab73), batch (Ba11) and item (Ab50/Aa50).
		// getWhereNavegacao limits it to ba111producao = 1, ba11stat = 1 and records with no
		// ba111encdata, plus the default Ba11 filter for this client server.
		controleBa111num = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ab73 ON ba111proc = ab73id " +
				"INNER JOIN Ba11 ON ba111batch = ba11id "+
				"INNER JOIN Ab50 ON ba111item = ab50id "+
				"INNER JOIN Aa50 ON ab50item = aa50id")
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice)
			{
				return ParametrosWhere.createWhere("ba111producao = 1 AND ba11stat = 1 AND ba111encdata IS NULL " + RootDAO.getWherePadrao("AND", Ba11.class, SPP0701.this.getIdClientServer()));
			}
			
			@Override
			protected void preencherComponentes(Object[] registro, int tipoAcao)
			{
				super.preencherComponentes(registro, tipoAcao);
				// The combo is first reset to the entry starting with 0, so a cleared sub-document
				// leaves that entry. When a record is present, the entry whose leading number
				// equals ba111sce is chosen instead.
				cmbMovimEstoque.setSelectedByStartText(Integer.valueOf(0), 1);
				
				if (registro != null && registro.length > 0)
				{
					// Index 4 is read as ba111sce; it is the fifth attribute registered on this
					// controller below, after the four visible ones, so reordering those
					// registrations affects this cast.
					Integer ba111sce = (Integer)registro[4];
					cmbMovimEstoque.setSelectedByStartText(ba111sce, 1);
				}
			}
		};
		controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
		controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
		controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");
		controleBa111num.adicionaComponente(chkMesclarLote, "ba111mesclar");
		// Hidden attribute: loaded with the record but not shown, only so the combo can be set
		// from it.
		controleBa111num.adicionaAtributoOculto("ba111sce");
		
		// Column names are the keys used by setValueAt in btnMostrarSaldosActionPerformed and by
		// the getValor calls in sprSaldosMouseClicked; renaming one means changing both places.
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		// Quantity column holds six decimal places within ±9.9999999999999E07, the values summed
		// by somaTotal.
		sprSaldos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(20).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprSaldos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
		sprSaldos.adicionaColuna(new ColunaString(35).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
		// Hidden id column carries bc03id, which a row click copies into idSaldoSelecionado.
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		// The grid is display-only: rows come only from btnMostrarSaldosActionPerformed, never
		// from user insertion or deletion.
		sprSaldos.setPermiteExclusao(false);
		sprSaldos.setPermiteInclusao(false);
		sprSaldos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Applies the columns added above; it runs after all adicionaColuna calls.
		sprSaldos.configuraSpread();
		
		// Requisition date defaults to the moment the screen is built.
		txtData.setValor(new Date());
		
		// All three access parameters must exist for the user; any missing one throws
		// ValidacaoCadastroException out of initComponents and the constructor.
		Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (acessoMat == null)
		{
			throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOMAT n\u00e3o encontrado.");
		}
		Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoProd == null)
		{
			throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOPROD n\u00e3o encontrado.");
		}
		Decimal acessoServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if (acessoServ == null)
		{
			throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOSERV n\u00e3o encontrado.");
		}
		// ACESSOMAT = 1 preselects material; otherwise ACESSOPROD = 1 preselects product; with
		// neither, no radio is clicked and no initial focus is set here. doClick fires the
		// listeners above, which clear controleAb50item, so the controller must exist by this
		// point.
		if (acessoMat.intValue() == 1)
		{
			pnlMPS.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoMaterial());
		}
		else if (acessoProd.intValue() == 1)
		{
			pnlMPS.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoProduto());
		}
		// Tab order follows the workflow: item type, item fields, listing, grid, quantity, date,
		// sub-document, confirm.
		super.setFocusOrder(pnlMPS.getRdoMaterial(), pnlMPS.getRdoProduto(), nvgAb50codigo, nvgAb50reduzido, nvgAb50ean, nvgAb50livre,btnMostrarSaldos, sprSaldos,txtQuantidade,txtData,nvgBa111num,btnOk);
	}
	
	/**
	 * Returns false, after a message, when a DATAATULCTOS date is found for SCE or when AB50LIVRE
	 * is missing. Any exception also yields false through the error screen. On true, ab01Dao and
	 * campoLivre are set for windowLoad.
	 */
	@Override
	protected boolean isTarefaValida()
	{
		try
		{
			ab01Dao = RootDAO.factory.getAb01DAO();
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null)
			{
				Mensagem.exibirMensagem("Necess\u00e1rio efetuar a atualiza\u00e7\u00e3o dos saldos de estoque.");
				return false;
			}
			campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");
			if (campoLivre == null)
			{
				Mensagem.exibirMensagem("Par\u00e2metro AB50LIVRE - AB50 n\u00e3o encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			return false;
		}
		return true;
	}
	
	@Override
	protected void windowLoad()
	{
		// An empty AB50LIVRE keeps the default "Livre" caption; a non-empty value replaces it.
		if (campoLivre.length() > 0)
		{
			lblLivre.setText(campoLivre);
		}
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		// The combo receives the legend entries named ba111sce. They must be present before a
		// sub-document is navigated, since preencherComponentes selects among them.
		this.cmbMovimEstoque.addItens(aa131DAO.findLegendaByNome("ba111sce"));
		
		// A missing SUBDOCTIPO parameter or document type only returns early, leaving the
		// sub-document panel with its default title.
		String subdocTipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
		if (subdocTipo == null)
		{
			Mensagem.exibirMensagem("Par\u00e2metro SUBDOCTIPO - SPP n\u00e3o encontrado.", TipoMensagem.INFORMATION);
			return;
		}
		Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(subdocTipo);
		if (ab15 == null)
		{
			Mensagem.exibirMensagem("Tipo de documento " + subdocTipo + " n\u00e3o encontrado para sub-documento.", TipoMensagem.INFORMATION);
			return;
		}
		String subdocNome = ab15.getAb15nome();
		if (subdocNome != null)
		{
			// The cast holds because panel2's border was created as a TitledBorder in
			// initComponents.
			TitledBorder tb2 = (TitledBorder)panel2.getBorder();
			tb2.setTitle(subdocNome);
		}
		// Changing a TitledBorder's title does not repaint the panel by itself, hence the explicit
		// repaint.
		this.panel2.repaint();
	}
	
	/**
	 * Empties the grid, zeroes the total and clears the requisition fields before anything else,
	 * so a failed or empty lookup leaves no stale data. With no item chosen it returns with the
	 * total at 0.
	 */
	private void btnMostrarSaldosActionPerformed(ActionEvent evt)
	{
		try
		{
			this.sprSaldos.apagarSpread();
			this.lblTotalQuantidade.setValor(new Decimal(0));
			limparDadosRequisicao();
			if (controleAb50item.getObjeto() == null)
			{
				return;
			}
			// Balances come from the Bc03 business object for the chosen Ab50. Only the first
			// entry of the result is read, under the key mapItensEstocados.
			MultiMap result = ProcessoMultitec.factory.getBc03BO().obterSaldos((Ab50)controleAb50item.getObjeto(), true, false, null);
			if (result != null && result.size() > 0)
			{
				MultiMap mapItensEstocados = (MultiMap)result.getValueAt(0, "mapItensEstocados");
				if (mapItensEstocados != null && mapItensEstocados.size() > 0)
				{
					// The grid was emptied above, so the row created by addRow on pass i has index
					// i, matching entry i of the map.
					for (int i = 0; i < mapItensEstocados.size(); i++)
					{
						this.sprSaldos.addRow();
						this.sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab54codigo"), i, "Status");
						this.sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab19codigo"), i, "Local");
						this.sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "bc03lote"), i, "Lote");
						this.sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "bc03serie"), i, "S\u00e9rie");
						this.sprSaldos.setValueAt(mapItensEstocados.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");
						String documento = null;
						// Documento is "code name" only when a document code exists; otherwise the
						// cell stays null. For example, code C and name N give "C N".
						if (mapItensEstocados.getValorString(i, "ab15codigo") != null)
						{
							documento = mapItensEstocados.getValorString(i, "ab15codigo") + " " + mapItensEstocados.getValorString(i, "ab15nome");
						}
						this.sprSaldos.setValueAt(documento, i, "Documento");
						this.sprSaldos.setValueAt(mapItensEstocados.getValorInteger(i, "bc03num"), i, "N\u00famero");
						String entidade = null;
						// Entidade follows the same rule: "code name" when ab80codigo is present,
						// otherwise null.
						if (mapItensEstocados.getValorString(i, "ab80codigo") != null)
						{
							entidade = mapItensEstocados.getValorString(i, "ab80codigo") + " " + mapItensEstocados.getValorString(i, "aa80na");
						}
						this.sprSaldos.setValueAt(entidade, i, "Entidade");
						this.sprSaldos.setValueAt(mapItensEstocados.getValorLong(i, "bc03id"), i, "id");
					}
				}
			}
			// Runs even when no rows were added, leaving the total at 0.
			somaTotal();
		}
		catch (ValidacaoException vex)
		{
			// Validation failures are shown as a warning, while other failures go to the error
			// screen.
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao mostrar saldos dos controles de armazenamento.");
		}
	}
	
	/**
	 * Adds the Quantidade column over every grid row, starting from 0. For example, rows of 2.5
	 * and 1.25 give 3.75. Any failure is rethrown unchecked, so it reaches the caller's catch
	 * block.
	 */
	private void somaTotal() 
	{
		try
		{
			Decimal total = new Decimal(0.00);
			for (int i = 0; i < this.sprSaldos.getRowCount(); i++)
			{
				total = total.sum(this.sprSaldos.getValorDecimal(i, "Quantidade"));
			}
			this.lblTotalQuantidade.setValor(total);
		}
		catch (Exception ex)
		{
			throw new MultitecRuntimeException("Erro ao calcular a soma dos itens.", ex);
		}
	}
	
	/**
	 * Resets every requisition field: texts to null, quantities to 0, the sub-document controller
	 * to no record and idSaldoSelecionado to null. After this, the available quantity is 0 until a
	 * row is clicked.
	 */
	private void limparDadosRequisicao() throws Exception
	{
		this.lblBc03status.setText(null);
		this.lblBc03local.setText(null);
		this.lblBc03lote.setText(null);
		this.lblBc03serie.setText(null);
		this.txtBc03qtde.setValor(new Decimal(0));
		this.txtQuantidade.setValor(new Decimal(0));
		// Clearing the sub-document means a new listing or row click discards the sub-document
		// chosen before.
		this.controleBa111num.setObjetoIdTextFieldNavegacao(null);
		this.lblBc03tipo.setText(null);
		this.lblBc03num.setValor(new Integer(0));
		this.lblBc03ent.setText(null);
		this.idSaldoSelecionado = null;
	}
	
	/**
	 * Ignores clicks on an empty grid. Otherwise it clears the requisition fields and copies the
	 * selected row, so any quantity or sub-document typed earlier is discarded on each click.
	 */
	private void sprSaldosMouseClicked(MouseEvent evt) 
	{
		try
		{
			if (this.sprSaldos.getRowCount() <= 0)
			{
				return;
			}
			limparDadosRequisicao();
			int lin = this.sprSaldos.getSelectedRow();
			this.lblBc03status.setText(this.sprSaldos.getValorString(lin, "Status"));
			this.lblBc03local.setText(this.sprSaldos.getValorString(lin, "Local"));
			this.lblBc03lote.setText(this.sprSaldos.getValorString(lin, "Lote"));
			this.lblBc03serie.setText(this.sprSaldos.getValorString(lin, "S\u00e9rie"));
			this.txtBc03qtde.setValor(this.sprSaldos.getValorDecimal(lin, "Quantidade"));
			this.lblBc03tipo.setText(this.sprSaldos.getValorString(lin, "Documento"));
			this.lblBc03num.setValor(this.sprSaldos.getValorInteger(lin, "N\u00famero"));
			this.lblBc03ent.setText(this.sprSaldos.getValorString(lin, "Entidade"));
			// The hidden id column is what ties the requisition to the exact balance shown.
			this.idSaldoSelecionado = this.sprSaldos.getValorLong(lin, "id");
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao mostrar (saldo) controle de armazenamento selecionado.");
		}
	}
	
	/**
	 * Checks run in order: sub-document chosen, item chosen, quantity not above the available
	 * amount, quantity above zero, then user confirmation. For example, with 10 available, 12 or 0
	 * is refused and 10 is accepted. With no row clicked the available amount is 0, so any
	 * positive quantity is refused.
	 */
	private void btnOkActionPerformed(ActionEvent evt) 
	{
		if (controleBa111num.getObjeto() == null)
		{
			Mensagem.exibirMensagem("Necess\u00e1rio informar o sub-documento.", TipoMensagem.INFORMATION);
			this.nvgBa111num.requestFocus();
			return;
		}
		if (controleAb50item.getObjeto() == null)
		{
			Mensagem.exibirMensagem("Necess\u00e1rio informar o item.", TipoMensagem.INFORMATION);
			this.nvgAb50codigo.requestFocus();
			return;
		}
		if (this.txtQuantidade.getValorDecimal().compareTo(this.txtBc03qtde.getValorDecimal()) > 0)
		{
			Mensagem.exibirMensagem("A quantidade requisitada n\u00e3o pode ser maior que a quantidade contida no controle de armazenamento.", TipoMensagem.INFORMATION);
			this.txtQuantidade.requestFocus();
			return;
		}
		if (this.txtQuantidade.getValorDecimal().compareTo(0.00) <= 0)
		{
			Mensagem.exibirMensagem("A quantidade requisitada n\u00e3o pode ser igual ou menor a 0 (zero).", TipoMensagem.INFORMATION);
			this.txtQuantidade.requestFocus();
			return;
		}
		// Choosing No stops here without changing any field.
		if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o deste processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
		{
			return;
		}
		try
		{
			// The requisition runs in a MultitecSwingThread with the shown wait message. The
			// business object receives the thread's control object before the call.
			MultitecSwingThread th = new MultitecSwingThread("Aguarde... Efetuando requisi\u00e7\u00e3o do item", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					SPP0701BO spp0701BO = ProcessoMultitec.factory.getSPP0701BO();
					spp0701BO.setControleThread(this.getControleThread());
					// Uses the balance id captured with the row shown in the requisition fields.
					spp0701BO.efetuarRequisicao(controleBa111num.getObjeto().getValorId(), controleAb50item.getObjeto().getValorId(), lblBc03lote.getText(), idSaldoSelecionado, txtData.getValorDate(), txtQuantidade.getValorDecimal(), cmbMovimEstoque.getStartNumber(1), chkMesclarLote.isSelected());
					return true;
				}
			};
			// On success the item, grid and requisition fields are cleared and focus returns to
			// the item code for the next requisition; otherwise the entered data is kept.
			if (th.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
				sprSaldos.apagarSpread();
				limparDadosRequisicao();
				nvgAb50codigo.requestFocus();
			}
		}
		catch (ValidacaoException vex)
		{
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao efetuar a requisi\u00e7\u00e3o de materiais.");
		}
	}

	/**
	 * Public getters from here on return the components and state built or set above, without
	 * copying.
	 */
	public Button getBtnOk()
	{
		return btnOk;
	}

	public CheckBox getChkMesclarLote()
	{
		return chkMesclarLote;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel10()
	{
		return label10;
	}

	public Label getLabel11()
	{
		return label11;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public Label getLabel13()
	{
		return label13;
	}

	public Label getLabel14()
	{
		return label14;
	}

	public Label getLabel19()
	{
		return label19;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel21()
	{
		return label21;
	}

	public Label getLabel22()
	{
		return label22;
	}

	public Label getLabel23()
	{
		return label23;
	}

	public Label getLabel25()
	{
		return label25;
	}

	public Label getLabel26()
	{
		return label26;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public Label getLblAb50descr1()
	{
		return lblAb50descr1;
	}

	public Label getLblAb50umu()
	{
		return lblAb50umu;
	}

	public Label getLblAb50umv()
	{
		return lblAb50umv;
	}

	public Label getLblAb50umvol()
	{
		return lblAb50umvol;
	}

	public Label getLblAb73codigo()
	{
		return lblAb73codigo;
	}

	public Label getLblAb73descr()
	{
		return lblAb73descr;
	}

	public Label getLblBc03local()
	{
		return lblBc03local;
	}

	public Label getLblBc03lote()
	{
		return lblBc03lote;
	}

	public Label getLblBc03serie()
	{
		return lblBc03serie;
	}

	public Label getLblBc03status()
	{
		return lblBc03status;
	}

	public Label getLblLivre()
	{
		return lblLivre;
	}

	/**
	 * Read-only total field written by somaTotal.
	 */
	public TextFieldDecimal getLblTotalQuantidade()
	{
		return lblTotalQuantidade;
	}

	public TextFieldNavegacao getNvgAb50codigo()
	{
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50ean()
	{
		return nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50livre()
	{
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAb50na()
	{
		return nvgAb50na;
	}

	public TextFieldNavegacao getNvgAb50reduzido()
	{
		return nvgAb50reduzido;
	}

	public TextFieldNavegacao getNvgBa111num()
	{
		return nvgBa111num;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public Panel getPnlEstoque()
	{
		return pnlEstoque;
	}

	public Panel getPnlRequisicao()
	{
		return pnlRequisicao;
	}

	public ScrollPane getScrSaldos()
	{
		return scrSaldos;
	}

	/**
	 * Grid whose column names form the contract used when filling rows and reading the clicked
	 * row.
	 */
	public Spread getSprSaldos()
	{
		return sprSaldos;
	}

	/**
	 * Read-only available quantity used as the upper limit in btnOk.
	 */
	public TextFieldDecimal getTxtBc03qtde()
	{
		return txtBc03qtde;
	}

	public TextFieldData getTxtData()
	{
		return txtData;
	}

	public TextFieldDecimal getTxtQuantidade()
	{
		return txtQuantidade;
	}

	public Button getBtnMostrarSaldos()
	{
		return btnMostrarSaldos;
	}

	public PanelRadioMPS getPnlMPS() 
	{
		return pnlMPS;
	}

	public ComboBox getCmbMovimEstoque()
	{
		return cmbMovimEstoque;
	}

	public Label getLabel17()
	{
		return label17;
	}

	public Label getLabel8()
	{
		return label8;
	}

	public Label getLblBc03tipo()
	{
		return lblBc03tipo;
	}

	public Label getLabel15()
	{
		return label15;
	}

	/**
	 * Despite its prefix this is a read-only integer text field, not a Label.
	 */
	public TextFieldInteger getLblBc03num()
	{
		return lblBc03num;
	}

	public Label getLabel16()
	{
		return label16;
	}

	public Label getLblBc03ent()
	{
		return lblBc03ent;
	}

	/**
	 * Controller whose current Ab50 object drives both the balance listing and the submitted item
	 * id.
	 */
	public ControleDeNavegacao getControleAb50item() 
	{
		return controleAb50item;
	}

	public ControleDeNavegacao getControleBa111num() 
	{
		return controleBa111num;
	}

	/**
	 * Null until isTarefaValida has read the AB50LIVRE parameter.
	 */
	public String getCampoLivre() 
	{
		return campoLivre;
	}

	/**
	 * Null until isTarefaValida has created the DAO.
	 */
	public Ab01DAO getAb01Dao() 
	{
		return ab01Dao;
	}
}
