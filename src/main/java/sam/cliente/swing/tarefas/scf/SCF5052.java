/*
 * Builds a report dialog for contracts filtered by their occurrences. It lays out fixed-position
 * Swing panels for a contract code range, a classification range, an occurrence range with a
 * period, a rescinded-contracts flag and a contains / does-not-contain choice. The classification
 * and occurrence ranges both read the Ab19 table, separated by group 19 and group 20 in the
 * navigation filters. windowLoad fills each range, the radio buttons keep the report title in step
 * with the choice, and executaImprimir gathers every filter and hands it to SCF5052BO on a
 * background thread, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5052BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da30;

/**
 * Report screen built on TelaRelatorio: the fields hold the widgets created in initComponents, and
 * the ControleDeNavegacao fields tie each range field to its table column.
 */
public class SCF5052 extends TelaRelatorio{
	private Panel panel10;
	private ButtonList btlDa30; //Contratos
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa30contratoI;
	private TextFieldNavegacao nvgDa30contratoF;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb19clasIni;
	private Label lblAb19descrClasI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb19clasFin;
	private Label lblAb19descrClasF;
	private ButtonList btlAb19C;
	private CheckBox chkConsRescindidos; //Considerar contratos rescindidos
	private Panel pnlControleDa02port3;
	private Label labelDa02port4;
	private TextFieldNavegacao nvgAb19OcorIni; //Ocorr\u00eancia
	private Label lblAb19descrOcorI;
	private Label labelDa02port5;
	private TextFieldNavegacao nvgAb19OcorFin;
	private Label lblAb19descrOcorF;
	private ButtonList btlAb19O;
	private RadioButton rdoContem; //Cont\u00e9m
	private RadioButton rdoNaoContem; //N\u00e3o cont\u00e9m
	private Panel pnlControleDa02codlct2;
	private TextFieldData txtPeriodoI; //Per\u00edodo
	private TextFieldData txtPeriodoF; //Per\u00edodo
	private Label labelDa02port6;
	private Label labelDa02port7;

	/**
	 * Each range has separate initial and final controls so the two fields of a range look up
	 * records independently, and both controls of a pair are handed to that range's ButtonList.
	 */
	private ControleDeNavegacao controleDa30Ini;
	private ControleDeNavegacao controleDa30Fin;

	private ControleDeNavegacao controleAb19CIni;
	private ControleDeNavegacao controleAb19CFin;

	private ControleDeNavegacao controleAb19OIni;
	private ControleDeNavegacao controleAb19OFin;
	
	/**
	 * initComponents must run before setarTituloRelatorio, because the title is chosen from
	 * rdoContem, which is still null until initComponents creates it.
	 */
	public SCF5052(Frame owner) {
		super(owner);
		super.setTitle("SCF5052 - Contratos por Ocorr\u00eancias");
		initComponents();
		setarTituloRelatorio();
	}

	/**
	 * Creates every widget, places each with absolute bounds, then wires the radio group, the
	 * navigation controls, the button lists and the focus order.
	 */
	protected void initComponents() {
		panel10 = new Panel();
		btlDa30 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgDa30contratoI = new TextFieldNavegacao();
		nvgDa30contratoF = new TextFieldNavegacao();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb19clasIni = new TextFieldNavegacao();
		lblAb19descrClasI = new Label();
		labelDa02port3 = new Label();
		nvgAb19clasFin = new TextFieldNavegacao();
		lblAb19descrClasF = new Label();
		btlAb19C = new ButtonList();
		chkConsRescindidos = new CheckBox();
		pnlControleDa02port3 = new Panel();
		labelDa02port4 = new Label();
		nvgAb19OcorIni = new TextFieldNavegacao();
		lblAb19descrOcorI = new Label();
		labelDa02port5 = new Label();
		nvgAb19OcorFin = new TextFieldNavegacao();
		lblAb19descrOcorF = new Label();
		btlAb19O = new ButtonList();
		rdoContem = new RadioButton();
		rdoNaoContem = new RadioButton();
		pnlControleDa02codlct2 = new Panel();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		labelDa02port6 = new Label();
		labelDa02port7 = new Label();
		
		{
			Container contentPane = getContentPane();
			// With a null layout nothing is sized automatically, so every child below gets
			// explicit bounds and each panel computes its own preferred size from them.
			contentPane.setLayout(null);
			
			{
				panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP));
				panel10.setLayout(null);
				{
					panel10.add(btlDa30);
					btlDa30.setBounds(185, 25, 40, 31);
					label6.setText("Inicial");
					panel10.add(label6);
					label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));
					label7.setText("Final");
					panel10.add(label7);
					label7.setBounds(new Rectangle(new Point(8, 49),
										label7.getPreferredSize()));
					// Contract codes accept up to 15 characters in both range fields.
					nvgDa30contratoI.setMaxLength(15);
					panel10.add(nvgDa30contratoI);
					nvgDa30contratoI.setBounds(40, 16, 139, 21);
					nvgDa30contratoF.setMaxLength(15);
					panel10.add(nvgDa30contratoF);
					nvgDa30contratoF.setBounds(40, 42, 139, 21);

					{ // compute preferred size
						// Preferred size is the furthest right edge and furthest bottom edge among
						// the children, plus only the right and bottom insets, since child
						// positions already include the left and top offsets; for this panel the
						// button list reaches 185+40=225 wide and the final field reaches 42+21=63
						// high, giving 225 by 63 before insets.
						Dimension preferredSize = new Dimension();

						for(int i = 0; i < panel10.getComponentCount(); i++) {
							Rectangle bounds = panel10.getComponent(i).getBounds();

							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);

							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}

						Insets insets = panel10.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel10.setMinimumSize(preferredSize);
						panel10.setPreferredSize(preferredSize);
					}
				}
				contentPane.add(panel10);
				// The content pane also has a null layout, so these bounds, not the preferred size
				// just computed, decide where and how large the panel appears.
				panel10.setBounds(3, 2, 232, 70);

				{
					pnlControleDa02port2.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
					pnlControleDa02port2.setLayout(null);
					{
						labelDa02port2.setText("Inicial");
						pnlControleDa02port2.add(labelDa02port2);
						labelDa02port2.setBounds(new Rectangle(new Point(9, 23), labelDa02port2.getPreferredSize()));
						// Classification codes are limited to 3 characters, while occurrence codes
						// below allow 4.
						nvgAb19clasIni.setMaxLength(3);
						pnlControleDa02port2.add(nvgAb19clasIni);
						nvgAb19clasIni.setBounds(40, 17, 54, 20);
						lblAb19descrClasI.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa02port2.add(lblAb19descrClasI);
						lblAb19descrClasI.setBounds(96, 17, 250, 20);
						labelDa02port3.setText("Final");
						pnlControleDa02port2.add(labelDa02port3);
						labelDa02port3.setBounds(9, 48, 27, 14);
						nvgAb19clasFin.setMaxLength(3);
						pnlControleDa02port2.add(nvgAb19clasFin);
						nvgAb19clasFin.setBounds(40, 42, 54, 20);
						lblAb19descrClasF.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa02port2.add(lblAb19descrClasF);
						lblAb19descrClasF.setBounds(96, 42, 250, 20);
						pnlControleDa02port2.add(btlAb19C);
						btlAb19C.setBounds(350, 25, 40, 31);
					}

					{ // compute preferred size
						Dimension preferredSize = new Dimension();

						for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();

							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);

							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}

						Insets insets = pnlControleDa02port2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port2.setMinimumSize(preferredSize);
						pnlControleDa02port2.setPreferredSize(preferredSize);
					}
				}
				contentPane.add(pnlControleDa02port2);
				pnlControleDa02port2.setBounds(235, 2, 400, 70);

				chkConsRescindidos.setText("Considerar contratos rescindidos");
				contentPane.add(chkConsRescindidos);
				// The checkbox sits at y 162, just under the occurrence panel that ends at
				// 72+88=160, and takes its width from its own preferred size.
				chkConsRescindidos.setBounds(5, 162, chkConsRescindidos.getPreferredSize().width, 17);

				{
					pnlControleDa02port3.setBorder(new TitledBorder(null, "Ocorr\u00eancia", TitledBorder.LEADING, TitledBorder.TOP));
					pnlControleDa02port3.setLayout(null);
					{
						labelDa02port4.setText("Inicial");
						pnlControleDa02port3.add(labelDa02port4);
						labelDa02port4.setBounds(new Rectangle(new Point(9, 41), labelDa02port4.getPreferredSize()));
						nvgAb19OcorIni.setMaxLength(4);
						pnlControleDa02port3.add(nvgAb19OcorIni);
						nvgAb19OcorIni.setBounds(40, 35, 59, 20);
						lblAb19descrOcorI.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa02port3.add(lblAb19descrOcorI);
						lblAb19descrOcorI.setBounds(101, 35, 334, 20);
						labelDa02port5.setText("Final");
						pnlControleDa02port3.add(labelDa02port5);
						labelDa02port5.setBounds(9, 66, 27, 14);
						nvgAb19OcorFin.setMaxLength(4);
						pnlControleDa02port3.add(nvgAb19OcorFin);
						nvgAb19OcorFin.setBounds(40, 60, 59, 20);
						lblAb19descrOcorF.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa02port3.add(lblAb19descrOcorF);
						lblAb19descrOcorF.setBounds(101, 60, 334, 20);
						pnlControleDa02port3.add(btlAb19O);
						btlAb19O.setBounds(440, 43, 40, 31);
						rdoContem.setText("Cont\u00e9m");
						// Contém starts selected, and the constructor relies on this state to show
						// the "contains" title before the user touches either button.
						rdoContem.setSelectDefault(true);
						rdoContem.setSelected(true);
						// Both radio buttons call a handler that recomputes the report title, so
						// the title follows whichever choice is made.
						rdoContem.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								rdoContemActionPerformed(e);
							}
						});
						pnlControleDa02port3.add(rdoContem);
						rdoContem.setBounds(new Rectangle(new Point(40, 15), rdoContem.getPreferredSize()));
						rdoNaoContem.setText("N\u00e3o cont\u00e9m");
						rdoNaoContem.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								rdoNaoContemActionPerformed(e);
							}
						});
						pnlControleDa02port3.add(rdoNaoContem);
						rdoNaoContem.setBounds(new Rectangle(new Point(103, 15), rdoNaoContem.getPreferredSize()));
					}

					{
						pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
						pnlControleDa02codlct2.setLayout(null);
						{
							// The default dates span 1900 through 2099, so a period left untouched
							// covers a very wide range of dates.
							txtPeriodoI.setText("01/01/1900");
							pnlControleDa02codlct2.add(txtPeriodoI);
							txtPeriodoI.setBounds(39, 17, 99, 21);
							txtPeriodoF.setText("31/12/2099");
							pnlControleDa02codlct2.add(txtPeriodoF);
							txtPeriodoF.setBounds(39, 40, 99, 21);
							labelDa02port6.setText("Inicial");
							pnlControleDa02codlct2.add(labelDa02port6);
							labelDa02port6.setBounds(9, 24, 27, 14);
							labelDa02port7.setText("Final");
							pnlControleDa02codlct2.add(labelDa02port7);
							labelDa02port7.setBounds(9, 47, 27, 14);
						}

						{ // compute preferred size
							Dimension preferredSize = new Dimension();

							for(int i = 0; i < pnlControleDa02codlct2.getComponentCount(); i++) {
								Rectangle bounds = pnlControleDa02codlct2.getComponent(i).getBounds();

								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);

								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}

							Insets insets = pnlControleDa02codlct2.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlControleDa02codlct2.setMinimumSize(preferredSize);
							pnlControleDa02codlct2.setPreferredSize(preferredSize);
						}
					}
					// The period panel is nested inside the occurrence panel; its preferred size
					// is computed first, then it is added and placed at x 482.
					pnlControleDa02port3.add(pnlControleDa02codlct2);
					pnlControleDa02codlct2.setBounds(482, 10, 145, 73);

					{ // compute preferred size
						// This must run after the period panel is added and bounded, or its extent
						// would be missed: it ends at 482+145=627 wide and 10+73=83 high, which
						// sets the outer panel's size before insets.
						Dimension preferredSize = new Dimension();

						for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();

							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);

							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}

						Insets insets = pnlControleDa02port3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						
						pnlControleDa02port3.setMinimumSize(preferredSize);
						pnlControleDa02port3.setPreferredSize(preferredSize);
					}
				}
				contentPane.add(pnlControleDa02port3);
				pnlControleDa02port3.setBounds(3, 72, 632, 88);

			}

			{ // compute preferred size
				// Across the content pane the two lower-right edges reach 635 wide (235+400 and
				// 3+632) and the checkbox reaches 162+17=179 high, so the pane prefers about 635
				// by 179 plus insets.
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
		}
		// pack sizes the window from the content pane's preferred size, so the computation above
		// has to come first; the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The ButtonGroup makes the two radio buttons mutually exclusive; without it both could be
		// selected at once and the title logic would only see Contém.
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(rdoContem);
		grupo.add(rdoNaoContem);
		
		//Controle de Navega\u00e7\u00e3o dos Contratos
		controleDa30Ini = new ControleDeNavegacao(Da30.class);
		// Binds the initial contract field to the da30codigo column, and the final field likewise
		// on its own control.
		controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");
		
		controleDa30Fin = new ControleDeNavegacao(Da30.class);
		controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");
		
		// The button list gets a window title, column specs written as "field;header", and the
		// initial and final controls of the contract range.
		btlDa30.configurarButtonList(this, "Contratos", new String[]{"da30codigo;C\u00f3digo"}, controleDa30Ini , controleDa30Fin);
		
		//Controle de Navega\u00e7\u00e3o da Classifica\u00e7\u00e3o de Contrato
		controleAb19CIni = new ControleDeNavegacao(Ab19.class) {
			 public ParametrosWhere getWhereNavegacao(Integer modo) {
	            return ParametrosWhere.createWhere("ab19grupo = 19 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF5052.this.getIdClientServer()));
	        }
		};
		controleAb19CIni.adicionaComponente(nvgAb19clasIni, "ab19codigo");
		// Binding the description label to ab19descr lets a chosen code show its description next
		// to the field.
		controleAb19CIni.adicionaComponente(lblAb19descrClasI, "ab19descr");
		
		controleAb19CFin = new ControleDeNavegacao(Ab19.class) {
			 public ParametrosWhere getWhereNavegacao(Integer modo) {
	            return ParametrosWhere.createWhere("ab19grupo = 19 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF5052.this.getIdClientServer()));
	        }
		};
		controleAb19CFin.adicionaComponente(nvgAb19clasFin, "ab19codigo");
		controleAb19CFin.adicionaComponente(lblAb19descrClasF, "ab19descr");
		
		btlAb19C.configurarButtonList(this, "Classifica\u00e7\u00f5es de Contrato", new String[]{"ab19codigo;C\u00f3digo",
							"ab19descr;Descri\u00e7\u00e3o"}, controleAb19CIni , controleAb19CFin);
		
		//Controle de Navega\u00e7\u00e3o da Ocorr\u00eancia de Contrato
		controleAb19OIni = new ControleDeNavegacao(Ab19.class) {
			 public ParametrosWhere getWhereNavegacao(Integer modo) {
				 return ParametrosWhere.createWhere("ab19grupo = 20 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF5052.this.getIdClientServer()));
	        }
		};
		controleAb19OIni.adicionaComponente(nvgAb19OcorIni, "ab19codigo");
		controleAb19OIni.adicionaComponente(lblAb19descrOcorI, "ab19descr");
		
		controleAb19OFin = new ControleDeNavegacao(Ab19.class) {
			 public ParametrosWhere getWhereNavegacao(Integer modo) {
				 return ParametrosWhere.createWhere("ab19grupo = 20 "+RootDAO.getWherePadrao("AND", Ab19.class, SCF5052.this.getIdClientServer()));
	        }
		};
		controleAb19OFin.adicionaComponente(nvgAb19OcorFin, "ab19codigo");
		controleAb19OFin.adicionaComponente(lblAb19descrOcorF, "ab19descr");
		
		btlAb19O.configurarButtonList(this, "Ocorr\u00eancias de Contrato", new String[]{"ab19codigo;C\u00f3digo",
				"ab19descr;Descri\u00e7\u00e3o"}, controleAb19OIni , controleAb19OFin);
		
		// Focus starts on the initial contract field and tabs through the six range fields and the
		// checkbox; the radio buttons and period dates are not in this order.
		super.setComponenteFocoInicial(nvgDa30contratoI);
		super.setFocusOrder(nvgDa30contratoI, 
							nvgDa30contratoF, 
							nvgAb19clasIni, 
							nvgAb19clasFin, 
							nvgAb19OcorIni, 
							nvgAb19OcorFin, 
							chkConsRescindidos);
	}

	/**
	 * Each pair is filled separately, so the contract, classification and occurrence ranges are
	 * set up independently of one another.
	 */
	protected void windowLoad() {
		//Preenche os campos iniciais e finais de cada componente do formulario
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
		ControleDeNavegacao.inicialFinal(controleAb19CIni, controleAb19CFin);
		ControleDeNavegacao.inicialFinal(controleAb19OIni, controleAb19OFin);
	}
	
	protected void executaImprimir() throws Exception {
		// The title parameter is read at print time from the report name field, which
		// setarTituloRelatorio sets from the radio choice.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		// execucao runs on a background thread with a waiting message; it stores the BO result in
		// print and returns true when done.
		new MultitecSwingThread("Aguarde... ", true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF5052BO bo = ProcessoMultitec.factory.getSCF5052BO();
				// The thread's control object goes to the BO before the query, so the BO works
				// under the same running thread.
				bo.setControleThread(getControleThread());
				
				// Arguments in order: the occurrence range where clause without column names, the
				// contract range, the classification and occurrence ranges qualified with the
				// aliases ab19c and ab19o, which keep the two uses of Ab19 apart, then the period
				// dates, the rescinded flag, the contains choice and the screen parameters.
				print = bo.getDadosRelatorio(btlAb19O.getWhereInicialFinal(),
													   btlDa30.getWhereInicialFinal(),
													   btlAb19C.getWhereInicialFinal("ab19c.ab19codigo","ab19c.ab19id"),
													   btlAb19O.getWhereInicialFinal("ab19o.ab19codigo","ab19o.ab19id"),
													   txtPeriodoI.getValorDate(),
													   txtPeriodoF.getValorDate(),
													   chkConsRescindidos.isSelected(),
													   rdoContem.isSelected(),
													   SCF5052.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Selecting Não contém only refreshes the report title; the choice itself is read again at
	 * print time.
	 */
	private void rdoNaoContemActionPerformed(ActionEvent e) {
		setarTituloRelatorio();
	}

	/**
	 * Same as the other handler, so either button leaves the title matching the current selection.
	 */
	private void rdoContemActionPerformed(ActionEvent e) {
		setarTituloRelatorio();
	}

	/**
	 * Any state in which Contém is not selected yields the "does not contain" title, so the result
	 * depends only on rdoContem.
	 */
	private void setarTituloRelatorio() {
		if(rdoContem.isSelected()){
			super.getTxtNomeRelatorio().setText("Contratos que Cont\u00e9m Ocorr\u00eancias");
		}else{
			super.getTxtNomeRelatorio().setText("Contratos que N\u00e3o Cont\u00e9m Ocorr\u00eancias");
		}
	}

	/**
	 * Accessors hand out the widgets and controls; getControleAb19Ini and getControleAb19Fin
	 * return the classification pair, and no accessor here returns the occurrence controls.
	 */
	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlDa30() {
		return btlDa30;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgDa30contratoI() {
		return nvgDa30contratoI;
	}

	public TextFieldNavegacao getNvgDa30contratoF() {
		return nvgDa30contratoF;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public CheckBox getChkConsRescindidos() {
		return chkConsRescindidos;
	}

	public ControleDeNavegacao getControleDa30Ini() {
		return controleDa30Ini;
	}

	public ControleDeNavegacao getControleDa30Fin() {
		return controleDa30Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19CIni;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19CFin;
	}
}
