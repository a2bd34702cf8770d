/*
 * Shows a modal, full-screen dialog where the user picks which fields of one database table to
 * list, sets filter operators and values and a sort order, runs the query and returns the IDs of
 * the chosen rows through getResultados. The constructor fills the criteria and order spreads from
 * "campo;descrição" and "campo;descrição;ordem" strings, then builds one result column per
 * criteria row, so criteria row i and result column i describe the same field. consultar turns the
 * spreads into select, where and order-by text for TelaListarDAO, and preencherResultado writes
 * the rows under a highlighted row 0 that acts as a typed filter. In F8 mode the criteria and
 * order can be saved and restored per user and table through Aa302DAO; otherwise an Abrir Cadastro
 * button can open the record's edit screen.
 */
package sam.cliente.swing.kernel.componentes.tela;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import sam.business.kernel.TelaListarBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.spread.ExportarSpreadDialog;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadOrderAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa13DAO;
import sam.dao.cas.Aa302DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.kernel.TelaCadastroDAO;
import sam.dao.kernel.TelaListarDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.BancoDadosException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.KernelUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.ConstraintException;
import sam.types.exception.ForeingKeyConstraintException;
import sam.types.exception.NotNullConstraintException;
import sam.types.exception.ObjectStateException;
import sam.types.exception.PropertyValueException;
import sam.types.exception.UniqueConstraintException;
import sam.util.StringToken;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa13;
import sam.vo.cas.Aa131;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa302;

public class TelaListar extends JDialog
{

	/**
	 * Day/month/year pattern used both to write date cells and, when sorting a "Data" column, to
	 * parse them back, so both uses must keep the same pattern.
	 */
	private final SimpleDateFormat sdfDt = new SimpleDateFormat("dd/MM/yyyy");
	private final SimpleDateFormat sdfDtHr = new SimpleDateFormat("dd/MM/yyyy HH:mm");
	private final SimpleDateFormat sdfHr = new SimpleDateFormat("HH:mm");
	/**
	 * Grouped number with two to three decimals: 1234.5 is written with a grouping separator and
	 * two decimals, 0.1234 keeps three decimals (0.123).
	 */
	private final DecimalFormat fmtDecimal = new DecimalFormat("###,##0.00#");

	private JTree treLegendas;
	private ScrollPane scrLegendas;
	private JPanel pnlLegendas;
	private Button btnSalvarConsulta;
	private Button btnAbrirCadastro;
	private JLabel lblQtd;
	private Button btnRetornar;
	private JPanel panel;
	private Spread sprResultados;
	private ScrollPane scrResultados;
	private Panel pnlResultados;
	private Button btnConsultar;
	private Button btnLimpar;
	private Spread sprOrder;
	private ScrollPane scrOrder;
	private Spread sprCriterios;
	private ScrollPane scrCriterios;
	private Panel pnlConsultar;
	private TabbedPane tbdConsulta;
	private Panel pnlPrincipal;
	/**
	 * Each entry is "campo;descrição", where campo may be qualified by the table alias; the order
	 * of entries is the order of the criteria rows.
	 */
	private String[] camposConsultar;
	private List<Aa291> camposCustomizados;
	/**
	 * Each entry is "campo;descrição;ordem"; the criteria fields are appended here when no order
	 * is supplied or when the DDSAM marker asks for them.
	 */
	private List<String> ordemConsultar;
	/**
	 * Upper-cased field parts of the caller's order entries, filled only when the DDSAM marker is
	 * present, so selectAllOrders can skip fields already listed.
	 */
	private Set<String> camposInformadosParaOrderBy;
	/**
	 * Extra condition from the caller, always ANDed after the conditions typed in the criteria
	 * spread.
	 */
	private ParametrosWhere whereConsultar;

	private String nomeTabela;
	private String aliasTabela;
	private String campoId;
	private TelaListarDAO telaListarDao;
	private TelaListarBO telaListarBO;
	/**
	 * IDs handed back to the caller: null after Escape or Sair, an empty list when Retornar runs
	 * with no data row selected.
	 */
	private List resultados;
	/**
	 * Stays false until the window opens; consultar does nothing while it is false, so tab changes
	 * during construction run no query.
	 */
	private boolean executar;
	private boolean listaF8;
	/**
	 * Set after the first setCamposConsultar so that Limpar, which calls it again, does not add
	 * the legend nodes a second time.
	 */
	private boolean legendasCarregadas;
	private DefaultMutableTreeNode nodeRoot;
	private String nomeClasseCadastro;
	/**
	 * Result of the last query; its columns are the selected fields in criteria row order,
	 * followed by the ID.
	 */
	private ListResultSet rsResultados;
	/**
	 * Descriptions of the selected criteria rows, which are also the names of the visible result
	 * columns, in the same order as the result set columns.
	 */
	private List<String> camposSelecionados;
	/**
	 * Keys are result column names, values are what the user typed in row 0; it survives
	 * re-sorting and new queries so the filter row can be refilled.
	 */
	private Map<String, String> filtro = null; // filtro de preenchimento do
												// resultado

	private org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(TelaListar.class);
	private Aa302DAO aa302Dao = RootDAO.factory.getAa302DAO();
	/**
	 * Saved query of the logged user for this table; null when none exists or after it was
	 * deleted.
	 */
	private Aa302 aa302;

	/**
	 * Same as the full constructor with no custom fields and no extra DAO parameter.
	 */
	public TelaListar(String[] campos, String[] ordem, String nomeTabela, String campoChave, String parametroDao)
	{
		this(campos, ordem, nomeTabela, campoChave, parametroDao, null, null);
	}

	/**
	 * Builds the whole dialog; the order of the final steps matters because each reads what the
	 * previous one filled.
	 */
	@SuppressWarnings("serial")
	public TelaListar(String[] campos, String[] ordem, String nomeTabela, String campoChave, String parametroDao, List<Aa291> camposCustomizados, String parametroDaoExtra)
	{

		super(VariaveisDoSistemaVO.getInstance().getFramePrincipal());

		this.nomeTabela = nomeTabela;

		// The alias is the lower-case table name, and campoId qualifies the key with it so every
		// select can end with the record ID.
		this.aliasTabela = nomeTabela.toLowerCase();

		campoId = aliasTabela + "." + campoChave;

		telaListarDao = new TelaListarDAO(nomeTabela, aliasTabela, parametroDao, parametroDaoExtra);

		telaListarBO = new TelaListarBO();

		this.camposCustomizados = camposCustomizados;

		// Modal and sized to the full screen.
		setModal(true);
		getContentPane().setLayout(new BorderLayout());
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds(0, 0, (int) screenSize.getWidth(), (int) screenSize.getHeight());
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		// The toolbar is built first because windowOpened and the tab listener reference its
		// buttons.
		getContentPane().add(getToolBar(), BorderLayout.NORTH);

		pnlPrincipal = new Panel();
		pnlPrincipal.setLayout(new BorderLayout());
		getContentPane().add(pnlPrincipal, BorderLayout.CENTER);

		tbdConsulta = new TabbedPane();
		// Selecting the Resultados tab runs the query, see tbdConsulta_stateChanged.
		tbdConsulta.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				tbdConsulta_stateChanged(evt);
			}
		});
		pnlPrincipal.add(tbdConsulta, BorderLayout.CENTER);

		pnlConsultar = new Panel();
		// Criteria spread in a wide growing column, order spread in a fixed 155dlu column, both
		// filling the height.
		FormLayout tbpnl1Layout = new FormLayout(new ColumnSpec[] { new ColumnSpec("273dlu:grow(1.0)"), FormFactory.RELATED_GAP_COLSPEC,
				new ColumnSpec("155dlu") }, new RowSpec[] { FormFactory.RELATED_GAP_ROWSPEC, new RowSpec("fill:default:grow(1.0)"), FormFactory.RELATED_GAP_ROWSPEC });
		pnlConsultar.setLayout(tbpnl1Layout);

		tbdConsulta.addTab("Critério", null, pnlConsultar, null);

		scrCriterios = new ScrollPane();
		scrCriterios.setBorder(new TitledBorder(null, "Critérios", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		pnlConsultar.add(scrCriterios, new CellConstraints(1, 2));
		{
			sprCriterios = new Spread();
			scrCriterios.setViewportView(sprCriterios);
			sprCriterios.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(23));
			// An empty operator means the row adds no condition to the where clause; the other
			// entries are passed as text to TelaListarBO.
			sprCriterios.adicionaColuna(new ColunaComboBox(new Object[] { "", "=", "<>", ">", "<", ">=", "<=", "Iniciado em", "Terminado em", "Possui", "Entre", "Pertence",
					"Tamanho", "Dia", "Mês", "Ano", "nulo", "não nulo" }).setNome("Operador").setLarguraTexto(19));
			sprCriterios.adicionaColuna(new ColunaString().setNome("Valor").setLarguraTexto(30));
			sprCriterios.adicionaColuna(new ColunaString().setNome("Tipo de Dado").setEditavel(false).setLarguraTexto(13));
			sprCriterios.adicionaColuna(new ColunaDecimal(2, false).setNome("Tamanho").setEditavel(false).setLarguraTexto(10));
			// Hidden columns: Campo holds the SQL field used by montarSelect and getParametro,
			// Tipo holds the raw type code used by validaOperador and export.
			sprCriterios.adicionaColuna(new ColunaString().setNome("Campo").setVisivel(false));
			sprCriterios.adicionaColuna(new ColunaString().setNome("Tipo").setVisivel(false));

			// The rows are fixed by setCamposConsultar; the user can only edit operator and value
			// and select rows.
			sprCriterios.setPermiteInclusao(false);
			sprCriterios.setPermiteExclusao(false);
			sprCriterios.configuraSpread();
			// F8 pressed while the criteria table has focus also runs the query.
			sprCriterios.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, false), "f8");
			sprCriterios.getActionMap().put("f8", new AbstractAction()
			{

				public void actionPerformed(ActionEvent e)
				{
					consultar();
				}

			});
		}
		{
			scrOrder = new ScrollPane();
			scrOrder.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			pnlConsultar.add(scrOrder, new CellConstraints(3, 2));
			{
				sprOrder = new Spread();
				scrOrder.setViewportView(sprOrder);
				sprOrder.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(23));
				// montarOrderBy reads only the first letter: "Crescente" gives asc, any other
				// non-empty value gives desc.
				sprOrder.adicionaColuna(new ColunaComboBox(new Object[] { "", "Crescente", "Decrescente" }, false, 1).setNome("Ordem"));
				sprOrder.adicionaColuna(new ColunaString().setNome("Campo").setVisivel(false));

				sprOrder.setPermiteInclusao(false);
				sprOrder.setPermiteExclusao(false);
				sprOrder.configuraSpread();
			}
		}

		pnlResultados = new Panel();
		pnlResultados.setLayout(new BorderLayout());
		tbdConsulta.addTab("Resultados", null, pnlResultados, null);
		{
			scrResultados = new ScrollPane();
			pnlResultados.add(scrResultados, BorderLayout.CENTER);
			{
				// Result spread whose row 0 is the filter row; the overrides below keep that row
				// out of sorting and navigation.
				sprResultados = new Spread()
				{

					@Override
					protected void editarProximaCelula(final int row, boolean tab)
					{
						// Advancing past a cell keeps editing only while the filter row is
						// selected; on a data row it acts like Retornar and closes the dialog.
						if (sprResultados.getSelectedRow() == 0)
						{
							super.editarProximaCelula(row, tab);
						}
						else
						{
							btnRetornar_actionPerformed(null);
						}
					}

					@SuppressWarnings("unchecked")
					@Override
					public void ordenarSpread(final int column)
					{

						if (!permiteOrdenacao)
						{
							return;
						}

						final int indexModel = convertColumnIndexToModel(column);

						// Phase 0 runs preOrder, which removes the filter row before the data
						// vector is sorted; a false return cancels the sort.
						if (!executaSpreadOrderListners(indexModel, 0))
						{
							return;
						}

						headerRenderer.setColunaOrdenada(column);

						// Clicking the same column again flips the direction; a new column always
						// starts ascending.
						if (columnOrdenada == indexModel)
						{
							ordemCrescente = !ordemCrescente;
						}
						else
						{
							ordemCrescente = true;
						}

						headerRenderer.setAsc(ordemCrescente);
						columnOrdenada = indexModel;

						// Sorts the model's row vectors in place; the filter row was removed by
						// preOrder, so only data rows take part.
						Collections.sort(getModeloSpread().getDataVector(), new Comparator<Vector>()
						{
							public int compare(Vector o1, Vector o2)
							{
								try
								{
									// Cells are the strings written by preencherResultado, so
									// typed comparison needs convertTipoDados.
									String linha1 = (String) o1.get(indexModel);
									String linha2 = (String) o2.get(indexModel);

									// tratamento para tratar ' ' como sendo
									// null
									if ((linha1 != null) && (linha1.trim().length() == 0))
									{
										linha1 = null;
									}
									if ((linha2 != null) && (linha2.trim().length() == 0))
									{
										linha2 = null;
									}

									if ((linha1 == null) && (linha2 != null))
									{
										return ordemCrescente ? -1 : 1;
									}
									else if ((linha1 != null) && (linha2 == null))
									{
										return ordemCrescente ? 1 : -1;
									}
									else if ((linha1 == null) && (linha2 == null))
									{
										return 0;
									}

									// Converting gives numeric and chronological order: as text
									// "9" > "10", as Inteiro 9 < 10.
									Comparable key1 = convertTipoDados(linha1, indexModel);
									Comparable key2 = convertTipoDados(linha2, indexModel);

									// Accents are stripped so accented words sort next to their
									// plain spelling.
									if (key1 instanceof String)
									{
										key1 = StringUtils.retirarAcentos((String) key1);
									}

									if (key2 instanceof String)
									{
										key2 = StringUtils.retirarAcentos((String) key2);
									}

									return ordemCrescente ? key1.compareTo(key2) : key2.compareTo(key1);
								}
								catch (Exception e)
								{
									return 0;
								}
							}
						});

						// Phase 1 runs posOrder, which puts the filter row back on top.
						executaSpreadOrderListners(indexModel, 1);

						repaint();
					}

					/**
					 * Metodo que verifica qual o tipo de dado do valor
					 */
					private Comparable convertTipoDados(String tipoDados, int idx)
					{
						try
						{
							String tipo = sprCriterios.getValorString(idx, "Tipo de Dado");
							if (tipo.equals("Inteiro"))
							{
								return Integer.parseInt(tipoDados);
							}
							else if (tipo.equals("Decimal"))
							{
								return new Decimal(tipoDados);
							}
							else if (tipo.equals("Data"))
							{
								return sdfDt.parse(tipoDados);
							}
							else
							{
								return tipoDados;
							}

						}
						catch (Exception e)
						{
							return tipoDados;
						}
					}

					// Before showing the export dialog, marks as numeric every column whose
					// criteria row has type code %, & or #, by its description.
					protected void exportarSpread(ActionEvent e)
					{
						ExportarSpreadDialog exportarSpread = new ExportarSpreadDialog(e.getActionCommand(), this);
						List<String> colunasExportacaoNumerica = new ArrayList<String>();

						for (int i = 0; i < sprCriterios.getRowCount(); i++)
						{
							if (sprCriterios.getValorString(i, "Tipo") != null && "%&#".contains(sprCriterios.getValorString(i, "Tipo")))
							{
								colunasExportacaoNumerica.add(sprCriterios.getValorString(i, "Descrição"));
							}
						}

						exportarSpread.setColunasExportacaoNumerica(colunasExportacaoNumerica);

						exportarSpread.setVisible(true);
					};
				};

				// A double click on a row returns the selection, as Retornar does.
				sprResultados.addMouseListener(new MouseAdapter()
				{
					@Override
					public void mouseClicked(MouseEvent e)
					{
						sprResultados_mouseClicked(e);
					}
				});
				// Auto resize off so each column keeps the width set from the field size and the
				// table scrolls sideways.
				sprResultados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				sprResultados.setPermiteExclusao(false);
				sprResultados.setPermiteInclusao(false);
				scrResultados.setViewportView(sprResultados);

				panel = new JPanel();
				FlowLayout fl_panel = new FlowLayout();
				fl_panel.setAlignment(FlowLayout.RIGHT);
				panel.setLayout(fl_panel);
				pnlResultados.add(panel, BorderLayout.SOUTH);

				lblQtd = new JLabel();
				panel.add(lblQtd);

				btnRetornar = new Button();
				btnRetornar.setToolTipText("Retornar registros selecionados para a tela de cadastro (Ctrl + R)");
				btnRetornar.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt)
					{
						btnRetornar_actionPerformed(evt);
					}

				});
				btnRetornar.setText("Retornar Consulta");
				btnRetornar.setMnemonic('R');

				panel.add(btnRetornar);
			}
		}
		{
			// Legend panel below everything; it is removed again if no field has legends.
			pnlLegendas = new JPanel();
			pnlLegendas.setPreferredSize(new Dimension(0, 150));
			pnlLegendas.setLayout(new BorderLayout());
			getContentPane().add(pnlLegendas, BorderLayout.SOUTH);
			{
				scrLegendas = new ScrollPane();
				pnlLegendas.add(scrLegendas);
				nodeRoot = new DefaultMutableTreeNode("Legenda dos campos");
				treLegendas = new JTree();
				// The model stays null until preencherListaLegendas sets one, and the null check
				// after the spreads are filled relies on that.
				treLegendas.setModel(null);

				scrLegendas.setViewportView(treLegendas);
			}
		}

		// Order matters: setOrdemConsultar appends to this list and may read camposConsultar, and
		// montarSpreadResultados needs the finished criteria rows.
		ordemConsultar = new ArrayList<String>();
		setCamposConsultar(campos);
		setOrdemConsultar(ordem);

		montarSpreadResultados();

		if (treLegendas.getModel() == null)
		{
			getContentPane().remove(pnlLegendas);
		}

		// On close the result data is dropped; the null check skips this when Retornar already did
		// it.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosed(WindowEvent e)
			{
				try
				{
					if (sprResultados != null)
					{
						sprResultados.getModeloSpread().setDataVector((Object[][]) null, new Object[] {});
						sprResultados = null;
					}
				}
				catch (Exception ex)
				{
				}
			};

			@Override
			public void windowOpened(WindowEvent e)
			{
				this_windowOpened(e);
			}

		});

		// Sort hooks for the results: preOrder removes the filter row, posOrder inserts it again
		// at index 0, re-enables it, disables the data row pushed to index 1, colours it and
		// refills the typed filter values.
		sprResultados.addSpreadOrderAdapter(new SpreadOrderAdapter()
		{

			public void posOrder(int column)
			{
				sprResultados.insertRow(0);

				sprResultados.setRowEnabled(false, 1);
				sprResultados.setRowEnabled(true, 0);

				sprResultados.setRowColor(0, new Color(255, 255, 204), null);

				// restaura o preenchimento
				if (filtro != null)
				{
					for (String coluna : filtro.keySet())
					{
						sprResultados.setValueAt(filtro.get(coluna), 0, coluna);
					}
				}

			}

			public boolean preOrder(int column)
			{
				sprResultados.removeRow(0);
				return true;
			}

		});

		// Escape cancels: resultados becomes null so the caller can tell a cancel from an empty
		// selection.
		KeyStroke esc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		AbstractAction escAction = new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{
				resultados = null;
				dispose();
			}
		};
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(esc, "ESCAPE");
		getRootPane().getActionMap().put("ESCAPE", escAction);

		KeyStroke f8 = KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0);
		AbstractAction f8Action = new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{
				// F8 runs the query only from the Critério tab.
				if (tbdConsulta.getSelectedIndex() == 0)
				{
					consultar();
				}
			}
		};
		getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(f8, "F8");
		getRootPane().getActionMap().put("F8", f8Action);

	}

	/**
	 * Runs once when the window shows: enables queries and sets the buttons for F8 mode or for
	 * normal listing. In F8 mode a failing count on the saved-query table hides the save button
	 * and loads nothing; otherwise the user's saved criteria and order are restored. In normal
	 * mode the edit screen class is looked up by table and cleared when the user cannot see it; a
	 * lookup failure is only logged.
	 */
	protected void this_windowOpened(WindowEvent evt)
	{
		try
		{
			executar = true;
			// Abrir Cadastro is shown only on the Resultados tab, see tbdConsulta_stateChanged.
			btnAbrirCadastro.setVisible(false);

			if (isListaF8())
			{
				try
				{
					aa302Dao.findCountAa302();
				}
				catch (Exception e)
				{
					btnSalvarConsulta.setVisible(false);
					return;
				}

				btnSalvarConsulta.setVisible(true);

				Long usuarioId = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id();
				aa302 = aa302Dao.findByUniqueKey(usuarioId, nomeTabela);

				if (aa302 != null)
				{
					// Criteria are restored before the order; each call silently skips a null
					// saved text.
					carregarSpreadPadraoF8(sprCriterios, aa302.getAa302criterio());
					carregarSpreadPadraoF8(sprOrder, aa302.getAa302ordem());
				}

			}
			else
			{
				btnSalvarConsulta.setVisible(false);

				try
				{
					// A table without an entry leaves nomeClasseCadastro null, so the Abrir
					// Cadastro button will be disabled.
					Aa12 aa12 = RootDAO.factory.getAa12DAO().findByUniqueKey(nomeTabela);

					if (aa12 == null)
					{
						nomeClasseCadastro = null;
					}
					else
					{
						nomeClasseCadastro = aa12.getAa12tarefacad();
					}

					if (nomeClasseCadastro != null && !RootDAO.factory.getAa33DAO().isVisibleToUser(nomeClasseCadastro))
					{
						nomeClasseCadastro = null;
					}

				}
				catch (Exception e)
				{
					log.error("Houve um erro ao localizar o cadastro para edição dos registros, com isso a opção Abrir Cadastro estará desativada", e);
				}

			}
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar tela para listar registros.");
			dispose();
		}
	}

	// M - Memo, $ - String, # - Decimal, & - Inteiro, D -
	// Data, T - Data e Hora, H - Hora, Q - Minutos
	@SuppressWarnings("unchecked")
	public void setCamposConsultar(String[] campos)
	{
		// Fills the criteria spread. Null or empty input loads every field of the table. Each
		// entry must split on ';' into exactly two non-empty tokens or a MultitecRuntimeException
		// is thrown. The last dot segment of the field is looked up in Aa13: not found keeps the
		// row but hides the type and size columns, found with getAa13() set drops the row,
		// otherwise the type, size and code are filled. Custom fields are appended after.
		Aa13DAO aa13Dao = RootDAO.factory.getAa13DAO();
		Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();

		if ((campos == null) || (campos.length == 0))
		{
			selectAllFields(aa13Dao);
		}
		else
		{
			this.camposConsultar = campos;
		}

		sprCriterios.apagarSpread();

		int row = 0;

		// Adiciona os campos informados pelo cliente para SELECT
		for (String field : camposConsultar)
		{
			// StringTokenizer skips empty tokens, so "campo;" counts one token and is rejected.
			StringTokenizer tk = new StringTokenizer(field, ";");

			if (tk.countTokens() != 2)
			{
				throw new MultitecRuntimeException("Campo informado para a Tela de Consulta inválido: " + field);
			}

			sprCriterios.addRow();

			String campo = tk.nextToken();

			sprCriterios.setValueAt(campo, row, "Campo");
			String descricao = tk.nextToken();

			sprCriterios.setValueAt(descricao, row, "Descrição");

			try
			{
				// Keeps only the text after the last dot: "alias.nome" is looked up as "nome".
				StringTokenizer tkPonto = new StringTokenizer(campo, ".");
				String field1 = campo;
				while (tkPonto.hasMoreTokens())
				{
					field1 = tkPonto.nextToken();
				}

				Aa13 aa13 = null;
				try
				{
					aa13 = aa13Dao.findByUniqueKey(field1);
				}
				catch (Exception e)
				{
				}
				// tratamento para coluna nao encontrada na aa13
				if (aa13 == null)
				{
					// The row stays with only field and description, so its Tipo is null and
					// validaOperador accepts any operator for it.
					log.warn("Erro ao localizar campo " + field1 + " na tabela Aa13");

					row++;
					// Hiding these columns affects the whole spread, so one unknown field hides
					// type and size for every row.
					sprCriterios.hideColumn("Tipo de Dado");
					sprCriterios.hideColumn("Tamanho");
				}
				else
				{

					if (!legendasCarregadas)
					{
						List<Aa131> listAa131 = aa131Dao.findByCampo(aa13.getAa13id());
						preencherListaLegendas(listAa131, descricao);
					}

					if (aa13.getAa13() != null)
					{
						// Drops the row just added; row is not advanced, so the next field reuses
						// the same index.
						sprCriterios.removeRow(sprCriterios.getRowCount() - 1);
					}
					else
					{
						String tipo = getTipoCampoCliente(aa13.getAa13tipo());
						sprCriterios.setValueAt(tipo, row, "Tipo de Dado");
						sprCriterios.setValueAt(aa13.getAa13tamanho(), row, "Tamanho");
						sprCriterios.setValueAt(aa13.getAa13tipo(), row, "Tipo");
						row++;
					}
				}
			}
			catch (BancoDadosException e)
			{
				throw new MultitecRuntimeException("Erro ao setar campos da select para tela listar", e);
			}
		}

		// Custom fields take their type and size from Aa291 directly, with no Aa13 lookup and no
		// legends.
		if (camposCustomizados != null)
		{
			for (Aa291 aa291 : camposCustomizados)
			{
				sprCriterios.addRow();
				String tipo = getTipoCampoCliente(aa291.getAa291tipo());

				sprCriterios.setValueAt(aa291.getAa291nome(), row, "Campo");
				sprCriterios.setValueAt(aa291.getAa291label(), row, "Descrição");
				sprCriterios.setValueAt(tipo, row, "Tipo de Dado");
				sprCriterios.setValueAt(aa291.getAa291tamanho(), row, "Tamanho");
				sprCriterios.setValueAt(aa291.getAa291tipo(), row, "Tipo");
				row++;
			}
		}

		legendasCarregadas = true;

		// In F8 mode the selection is left for the saved query to restore; otherwise every field
		// starts selected.
		if (!isListaF8())
		{
			sprCriterios.selectAll();
		}
	}

	/**
	 * Turns a type code into the label shown in "Tipo de Dado": $ and M are Texto, & and % are
	 * Inteiro, # Decimal, D Data, H Hora, T Data e Hora, Q Minutos; any other code is returned
	 * unchanged.
	 */
	private String getTipoCampoCliente(String tipo)
	{
		if (tipo.equals("$") || tipo.equals("M"))
		{
			tipo = "Texto";
		}
		else if (tipo.equals("&") || tipo.equals("%"))
		{
			tipo = "Inteiro";
		}
		else if (tipo.equals("#"))
		{
			tipo = "Decimal";
		}
		else if (tipo.equals("D"))
		{
			tipo = "Data";
		}
		else if (tipo.equals("H"))
		{
			tipo = "Hora";
		}
		else if (tipo.equals("T"))
		{
			tipo = "Data e Hora";
		}
		else if (tipo.equals("Q"))
		{
			tipo = "Minutos";
		}
		return tipo;
	}

	/**
	 * Adds one text column to the results per criteria row, in the same order, plus a hidden ID
	 * column last. The width is the field size clamped to 15..60, or 30 when the size is missing
	 * or not a number: size 8 gives 15, 100 gives 60. Each column's editor filters the results as
	 * the user types in row 0.
	 */
	public void montarSpreadResultados()
	{
		for (int i = 0; i < sprCriterios.getRowCount(); i++)
		{
			Object field = sprCriterios.getValueAt(i, "Tamanho");
			Integer tamanho = new Integer(30);

			if (field != null)
			{
				try
				{
					tamanho = ((Number) field).intValue();
				}
				catch (Exception e)
				{
				}
			}

			if (tamanho < 15)
			{
				tamanho = 15;
			}
			if (tamanho > 60)
			{
				tamanho = 60;
			}

			SpreadColumn col = new ColunaString().setNome((String) sprCriterios.getValueAt(i, "Descrição")).setLarguraTexto(tamanho);

			col.getEditorComponent().addKeyListener(new KeyAdapter()
			{

				public void keyReleased(KeyEvent evt)
				{

					try
					{
						// Only printable key releases while editing row 0 count; keys such as
						// arrows carry an undefined char and are ignored.
						if (sprResultados.isEditing() && (sprResultados.getEditingRow() == 0) && Character.isDefined(evt.getKeyChar()))
						{
							// Rebuilds the filter from every visible column of row 0, with empty
							// text for empty cells, then filters the rows already loaded without a
							// new query.
							filtro = new HashMap<String, String>();

							String label;
							String value;

							for (int i = 0; i < sprResultados.getColumnViewCount(); i++)
							{
								label = sprResultados.getColumnName(i);
								value = sprResultados.getValorString(0, label);
								filtro.put(label, value == null ? "" : value);
							}

							if (filtro.size() > 0)
							{
								TelaListar.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
								preencherResultado(true);
								TelaListar.this.setCursor(Cursor.getDefaultCursor());
							}
						}
					}
					catch (Exception e)
					{
						TelaErro.trataErro(e, "Erro ao filtrar registros");
						dispose();
					}
				}
			});

			sprResultados.adicionaColuna(col);
		}

		// The ID column must come last, since preencherResultado reads the ID from the result
		// column after the selected fields.
		sprResultados.adicionaColuna(new ColunaObject().setNome("ID").setVisivel(false));

		sprResultados.configuraSpread();
	}

	/**
	 * Rebuilds the order spread from the entries already kept in ordemConsultar; used by Limpar to
	 * restore the starting order.
	 */
	@SuppressWarnings("unchecked")
	public void setOrdemConsultar(List<String> lista)
	{
		// Mesmo algoritmo de setOrdemConsultar(String[]), preenchendo a
		// ordenacao a partir de ordemConsultar

		sprOrder.apagarSpread();

		int row = 0;

		for (String ordemInfo : ordemConsultar)
		{
			StringTokenizer tk = new StringTokenizer(ordemInfo, ";");

			// Each entry must split on ';' into exactly three tokens: field, description and order
			// value.
			if (tk.countTokens() != 3)
			{
				throw new MultitecRuntimeException("Parâmetro de ordenação da Tela de Consulta inválido: " + ordemInfo);
			}

			sprOrder.addRow();
			sprOrder.setValueAt(tk.nextToken(), row, "Campo");

			sprOrder.setValueAt(tk.nextToken(), row, "Descrição");
			sprOrder.setValueAt(tk.nextToken(), row, "Ordem");

			row++;
		}
	}

	/**
	 * Builds the order list and the order spread. Null or empty input gives every query field an
	 * entry, the first marked "C" and the rest "N". Otherwise the entries are appended; if the
	 * list contains the "DDSAM" marker it is removed and every query field not already listed is
	 * appended after the caller's entries.
	 */
	public void setOrdemConsultar(String[] campos)
	{
		if ((campos == null) || (campos.length == 0))
		{
			selectAllOrders(false);
		}
		else
		{
			java.util.Collections.addAll(ordemConsultar, campos);

			if (ordemConsultar.remove("DDSAM"))
			{
				camposInformadosParaOrderBy = new HashSet<String>();

				for (String str : ordemConsultar)
				{
					// The part before the first ';' is upper-cased so selectAllOrders can match
					// fields without regard to case.
					camposInformadosParaOrderBy.add(str.substring(0, str.indexOf(";")).toUpperCase());
				}

				selectAllOrders(true);

			}
		}

		sprOrder.apagarSpread();

		int row = 0;

		for (String ordemInfo : ordemConsultar)
		{
			StringTokenizer tk = new StringTokenizer(ordemInfo, ";");

			if (tk.countTokens() != 3)
			{
				throw new MultitecRuntimeException("Parâmetro de ordenação da Tela de Consulta inválido: " + ordemInfo);
			}

			sprOrder.addRow();
			sprOrder.setValueAt(tk.nextToken(), row, "Campo");

			sprOrder.setValueAt(tk.nextToken(), row, "Descrição");
			sprOrder.setValueAt(tk.nextToken(), row, "Ordem");

			row++;
		}
	}

	/**
	 * Adds a tree node titled with the field description, with one child "codigo-legenda" per
	 * legend entry; a null or empty list adds nothing, so the legend panel may stay hidden.
	 */
	private void preencherListaLegendas(List<Aa131> listAa131, String titulo)
	{
		if (listAa131 == null || listAa131.size() <= 0)
		{
			return;
		}

		DefaultMutableTreeNode item = new DefaultMutableTreeNode(titulo);

		for (Aa131 aa131 : listAa131)
		{
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(aa131.getAa131codigo() + "-" + aa131.getAa131legenda());
			item.add(node);
		}
		nodeRoot.add(item);
		treLegendas.setModel(new DefaultTreeModel(nodeRoot));
	}

	/**
	 * Writes rsResultados into the result spread below the filter row. With filtrar false
	 * everything is cleared, columns are shown or hidden to match the selection and the filter row
	 * is recreated; with filtrar true row 0 stays and rows 1 and on are rebuilt. A filter value
	 * must start the cell text, or with a leading * appear anywhere: "AB" keeps "ABC", "*BC" keeps
	 * "ABC", "*" alone keeps all.
	 */
	@SuppressWarnings("unchecked")
	private void preencherResultado(boolean filtrar)
	{
		// M - Memo, $ - String, # - Decimal, & - Inteiro, D - Data, T - Data e
		// Hora, H - Hora, Q - Minutos
		String linha = null;
		// Index of the next result row; starts at 1 because row 0 is the filter row, and ends one
		// past the last kept row.
		int k = 1;

		if (filtrar)
		{
			for (int i = sprResultados.getRowCount() - 1; i >= 1; i--)
			{
				sprResultados.removeRow(i);
			}
		}
		else
		{
			sprResultados.apagarSpread();
		}

		if (rsResultados.size() > 0)
		{
			if (!filtrar)
			{
				camposSelecionados = configuraSpread();
				sprResultados.addRow();
				sprResultados.setRowColor(0, new Color(255, 255, 204), null);

				// restaura o preenchimento
				if (filtro != null)
				{
					for (String coluna : filtro.keySet())
					{
						sprResultados.setValueAt(filtro.get(coluna), 0, coluna);
					}
				}
			}

			int j;
			Object obj;
			String tipo;
			int x = 0;
			// Type codes by position among the selected criteria rows, which is the column order
			// of the result set built by montarSelect.
			String[] tipos = new String[sprCriterios.getSelectedRows().length];
			for (int i : sprCriterios.getSelectedRows())
			{
				tipos[ x++ ] = sprCriterios.getValorString(i, "Tipo");
			}

			for (int row = 0; row < rsResultados.size(); row++)
			{
				sprResultados.addRow();

				// Data rows are disabled; only the filter row stays enabled.
				sprResultados.setRowEnabled(false, k);

				j = 0;

				// tratar filtro na digitacao
				boolean pararExibicao = false;

				for (String coluna : camposSelecionados)
				{
					linha = "";
					obj = rsResultados.getNoTypeObject(row, j);
					tipo = tipos[ j ];
					if (obj == null)
					{
						linha = "";
					}
					else if (obj instanceof java.sql.Time)
					{
						linha = sdfHr.format((java.util.Date) obj);
					}
					else if (obj instanceof java.util.Date)
					{
						linha = sdfDt.format((java.util.Date) obj);
					}
					else if (obj instanceof sam.types.Decimal)
					{
						linha = fmtDecimal.format((sam.types.Decimal) obj);
					}
					else if (obj instanceof java.lang.Long)
					{
						// A Long with more than 12 digits is taken as epoch milliseconds and
						// written as date and time; a shorter one is written as a plain number.
						if (obj.toString().length() > 12)
						{
							linha = sdfDtHr.format(new java.util.Date(((java.lang.Long) obj).longValue()));
						}
						else
						{
							linha = obj.toString();
						}
					}
					else if (tipo != null && tipo.equals("Q"))
					{
						try
						{
							linha = KernelUtils.formatQtdMinutos(Integer.parseInt(obj.toString()));
						}
						catch (Exception e)
						{
							linha = obj.toString();
						}
					}
					else
					{
						linha = obj.toString();
					}

					// filtro digitado na primeira linha do resultado
					if (filtro != null && filtro.containsKey(coluna))
					{
						String value = filtro.get(coluna).toUpperCase();

						if (value.startsWith("*"))
						{
							if (value.length() > 1)
							{
								if (!linha.toUpperCase().contains(value.substring(1, value.length())))
								{
									pararExibicao = true;
								}
							}

						}
						else
						{
							if (!linha.toUpperCase().startsWith(value))
							{
								pararExibicao = true;
							}
						}
					}

					if (!pararExibicao)
					{

						sprResultados.setValueAt(linha, k, coluna);
					}
					else
					{
						// The row just added is dropped and the remaining columns skipped; k is
						// not advanced, so the next record reuses the same index.
						sprResultados.removeRow(sprResultados.getRowCount() - 1);
						break;
					}

					j++;
				}

				if (!pararExibicao)
				{
					// o ID vem na coluna seguinte aos campos selecionados
					obj = rsResultados.getNoTypeObject(row, j);
					sprResultados.setValueAt(obj == null ? "" : obj, k, "ID");

					k++;
				}
			}

			tbdConsulta.setSelectedIndex(1);

			if (!filtrar)
			{
				sprResultados.editarCelula(0, 0);
			}

			NumberFormat nf = NumberFormat.getIntegerInstance();
			nf.setGroupingUsed(true);
			// k - 1 is the number of rows kept after filtering, since k started at 1.
			lblQtd.setText("Quantidade de registros encontrados: " + nf.format(k - 1));

			if (!filtrar && camposSelecionados.size() > 0)
			{
				// Puts editing on the filter row so the user can type a filter right away.
				sprResultados.editarCelula(0, camposSelecionados.get(0)); // não
																			// importa
																			// o
																			// campo,
																			// importa
																			// qual
																			// é a
																			// linha
																			// !!!
			}
		}
		else
		{
			// With no records the dialog returns to the criteria tab and warns.
			tbdConsulta.setSelectedIndex(0);
			Mensagem.exibirMensagem("Nenhum registro encontrado", TipoMensagem.WARNING);
		}
	}

	/**
	 * Shows the result column of each selected criteria row and hides the rest, returning the
	 * shown descriptions in criteria row order.
	 */
	@SuppressWarnings("unchecked")
	private List<String> configuraSpread()
	{
		List<String> camposSelecionados = new ArrayList<String>();
		String coluna;
		Set<Integer> rows = getSelectedRows();

		for (int i = 0; i < sprCriterios.getRowCount(); i++)
		{
			// Campo
			coluna = (String) sprCriterios.getValueAt(i, "Descrição");

			if (rows.contains(i))
			{
				sprResultados.showColumn(coluna);
				camposSelecionados.add(coluna);
			}
			else
			{
				sprResultados.hideColumn(coluna);
			}
		}

		return camposSelecionados;
	}

	/**
	 * Selected criteria rows as a set for quick membership tests.
	 */
	private Set<Integer> getSelectedRows()
	{
		int[] rows = sprCriterios.getSelectedRows();
		Set<Integer> intSet = new HashSet<Integer>();

		for (int i : rows)
		{
			intSet.add(i);
		}

		return intSet;
	}

	/**
	 * Comma-separated Campo values of the selected criteria rows followed by the ID, e.g. "t.a,
	 * t.b, t.id". With nothing selected it reports it, refocuses the criteria and throws, which
	 * consultar catches quietly.
	 */
	private String montarSelect()
	{
		StringBuffer sbSelect = new StringBuffer();
		String tmp;
		boolean first = true;

		for (int i : sprCriterios.getSelectedRows())
		{
			// Campo
			tmp = (String) sprCriterios.getValueAt(i, "Campo");

			sbSelect.append(first ? tmp : ", " + tmp);
			first = false;
		}

		if (sbSelect.length() == 0)
		{
			Mensagem.exibirMensagem("Selecionar ao menos um campo para ser exibido");
			sprCriterios.requestFocus();
			throw new MultitecRuntimeException("Não foi selecionado nenhum registro para exibição");
		}

		// ID - Ao ser selecionado registros o id deve ser recuperado junto com
		// os campos selecionados na tela
		sbSelect.append(", " + campoId);

		return sbSelect.toString();
	}

	/**
	 * ANDs the condition of every criteria row with a non-empty operator, then the caller's
	 * whereConsultar; no operators and no extra condition give an empty ParametrosWhere.
	 */
	private ParametrosWhere montarWhere()
	{
		ParametrosWhere pw = new ParametrosWhere();

		for (int i = 0; i < sprCriterios.getRowCount(); i++)
		{
			// Operador
			if (((String) sprCriterios.getValueAt(i, "Operador")).length() > 0)
			{
				pw.addWhere("And", getParametro(i));
			}
		}

		if (whereConsultar != null)
		{
			pw.addWhere("And", whereConsultar);
		}

		return pw;
	}

	/**
	 * Builds "campo asc" or "campo desc" for each order row with a value, joined by commas in row
	 * order; returns an empty string when no row has one.
	 */
	private String montarOrderBy()
	{
		StringBuffer sbOrderBy = new StringBuffer();
		String tmp;
		boolean first = true;

		for (int i = 0; i < sprOrder.getRowCount(); i++)
		{
			tmp = (String) sprOrder.getValueAt(i, "Ordem");

			if (tmp.length() > 0)
			{
				String ordem = (tmp.substring(0, 1).equals("C")) ? " asc" : " desc";
				tmp = (String) sprOrder.getValueAt(i, "Campo");

				sbOrderBy.append(first ? tmp + ordem : ", " + tmp + ordem);
				first = false;
			}
		}

		return sbOrderBy.toString();
	}

	/**
	 * Monta o filtro da linha de criterio informada
	 * 
	 * @return parametro de filtro para a clausula where
	 */
	private ParametrosWhere getParametro(int row)
	{
		String field = (String) sprCriterios.getValueAt(row, "Campo");
		String value = (String) sprCriterios.getValueAt(row, "Valor");
		String tipo = (String) sprCriterios.getValueAt(row, "Tipo");
		String criterio = (String) sprCriterios.getValueAt(row, "Operador");

		if (!validaOperador(row, criterio, tipo))
		{
			throw new MultitecRuntimeException("Erro ao validar operador");
		}

		try
		{
			return telaListarBO.createWhereFiltro(field, value, tipo, criterio, row);
		}
		catch (MultitecRuntimeException e)
		{
			sprCriterios.editarCelula(row, "Valor");
			Mensagem.exibirMensagem(e.getMessage());
			sprCriterios.requestFocus();
			throw new MultitecRuntimeException(e.getMessage());
		}
	}

	/**
	 * Metodo que valida a operador
	 * 
	 * @return true se o valor do operador estiver correto para o campo, false caso contrario
	 */
	private boolean validaOperador(int row, String criterio, String tipo)
	{
		if (tipo == null)
		{
			return true;
		}
		// Dia, Mês, Ano só podem ser utilizado em campos do tipo "D" (Date), Iniciado em, Terminado em, Possui só podem ser utilizados em campos do tipo "M" ou "$"
		if ((criterio.equals("Iniciado em") || criterio.equals("Terminado em") || criterio.equals("Possui")) && !(tipo.equals("$") || tipo.equals("M")))
		{
			sprCriterios.editarCelula(row, "Valor");
			log.error("O operador '" + criterio + "' só pode ser utilizado em campos do tipo \"Texto\"");
			Mensagem.exibirMensagem("O operador '" + criterio + "' só pode ser utilizado em campos do tipo \"Texto\"");
			sprCriterios.requestFocus();
			return false;
		}
		else if ((criterio.equals("Dia") || criterio.equals("Mês") || criterio.equals("Ano")) && !(tipo.equals("D")))
		{
			sprCriterios.editarCelula(row, "Valor");
			log.error("O operador '" + criterio + "' só pode ser utilizado em campos do tipo \"Data\"");
			Mensagem.exibirMensagem("O operador '" + criterio + "' só pode ser utilizado em campos do tipo \"Data\"");
			sprCriterios.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Loads every field of the table as "alias.nome;descr" in the order the DAO returns them; a
	 * database error becomes a MultitecRuntimeException.
	 */
	private void selectAllFields(Aa13DAO aa13Dao)
	{
		try
		{
			ListResultSet rs = aa13Dao.findNomeAndDescricaoByTabela(nomeTabela);

			camposConsultar = new String[rs.size()];

			for (int i = 0; i < rs.size(); i++)
			{
				String c = aliasTabela + "." + rs.getString(i, "aa13nome") + ";" + rs.getString(i, "aa13descr");

				camposConsultar[ i ] = c;
			}
		}
		catch (BancoDadosException e)
		{
			throw new MultitecRuntimeException("Erro ao selecionar todos os campos para select", e);
		}
	}

	/**
	 * Appends an order entry for each query field, skipping with DDSAM those the caller already
	 * listed. i counts every field, skipped or not, so only the field at index 0 can get ";C"; if
	 * that one was skipped, all appended entries get ";N".
	 */
	private void selectAllOrders(boolean temDDSAM)
	{
		int i = 0;

		for (String str : camposConsultar)
		{
			// só inclui o campo da ordenação se este não foi incluido antes
			if (temDDSAM && camposInformadosParaOrderBy.contains(str.substring(0, str.indexOf(";")).toUpperCase()))
			{
				i ++;
			}
			else
			{
				ordemConsultar.add(str + (i == 0 ? ";C" : ";N"));
				i ++;
			}
		}
	}

	/**
	 * Restores the starting criteria and order from the stored lists, empties the results, returns
	 * to the criteria tab and selects every field; the legends are not rebuilt because
	 * legendasCarregadas is already set.
	 */
	protected void btnLimpar_actionPerformed(ActionEvent evt)
	{
		try
		{
			setCamposConsultar(camposConsultar);
			setOrdemConsultar(ordemConsultar);

			sprResultados.apagarSpread();

			tbdConsulta.setSelectedIndex(0);
			sprCriterios.selectAll();
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao limpar tela de consulta");
		}
	}

	/**
	 * Collects the IDs of the selected data rows, skipping the filter row, and closes the dialog.
	 * More than 100 selected rows only shows a message and keeps the dialog open.
	 */
	protected void btnRetornar_actionPerformed(ActionEvent evt)
	{
		try
		{
			int[] rows = sprResultados.getSelectedRows();

			resultados = new ArrayList();

			if (rows != null && rows.length > 0)
			{
				if (rows.length > 100)
				{
					Mensagem.exibirMensagem("Favor selecionar no máximo 100 registros para exibição");
					return;
				}

				for (int row : rows)
				{
					if (row != 0)
					{
						resultados.add(sprResultados.getValueAt(row, "ID"));

					}
				}
			}

			// Clears the model before dropping the reference; windowClosed then sees null and does
			// nothing more.
			sprResultados.getModeloSpread().setDataVector((Object[][]) null, new Object[] {});

			sprResultados = null;
			dispose();
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao retormar objetos da tela de consulta");
		}
	}

	/**
	 * Runs only after the window opened. Errors while building the query end it, those already
	 * shown by montarSelect or getParametro quietly. Above 50000 matching records the user is
	 * asked first, and answering No cancels. The cursor is reset in finally, also on the early
	 * returns.
	 */
	private void consultar()
	{
		if (executar)
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try
			{

				String select;
				ParametrosWhere where;
				String orderby;

				try
				{
					select = montarSelect();
					where = montarWhere();
					orderby = montarOrderBy();
				}
				catch (MultitecRuntimeException e)
				{
					return;
				}
				catch (Exception e)
				{
					TelaErro.trataErro(e, "Erro ao montar consulta");
					return;
				}
				int limiteRegistros = 50000;
				Integer quantidadeRegistros = telaListarDao.verificaCount(where);

				if (quantidadeRegistros > limiteRegistros)
				{
					// confirmar is true when the user answered No, which cancels the query.
					boolean confirmar = Mensagem.exibirMensagem("<html><font color='red'>Esta consulta irá retornar muitos registro, o que <b><u>poderá ocasionar travamento do sistema por falta de memória.</u></b></font><br>É aconselhável refinar o filtro de busca. Deseja continuar?</html>", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION;

					if (confirmar)
					{
						return;
					}
				}

				rsResultados = telaListarDao.executaConsulta(select, where, orderby);

				preencherResultado(false);

			}
			catch (Exception e)
			{
				TelaErro.trataErro(e, "Erro ao executar consulta");
			}
			finally
			{
				setCursor(Cursor.getDefaultCursor());
			}
		}
	}

	protected void btnConsultar_actionPerformed(ActionEvent evt)
	{
		consultar();
	}

	public void setWhereConsultar(ParametrosWhere wConsultar)
	{
		whereConsultar = wConsultar;
	}

	public List getResultados()
	{
		return resultados;
	}

	public void setResultados(List r)
	{
		resultados = r;
	}

	/**
	 * true allows one row; false allows a single contiguous range.
	 */
	public void setSelecaoUnica(boolean b)
	{
		if (b)
		{
			sprResultados.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		else
		{
			sprResultados.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		}
	}

	public String getNomeClasseCadastro()
	{
		return nomeClasseCadastro;
	}

	public void setNomeClasseCadastro(String cadastro)
	{
		nomeClasseCadastro = cadastro;
	}

	protected void mnuConsultar_actionPerformed(ActionEvent e)
	{
		consultar();
	}

	protected void sprResultados_mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2)
		{
			btnRetornar_actionPerformed(new ActionEvent(btnRetornar, 0, btnRetornar.getText()));
		}
	}

	protected void mnuSair_actionPerformed(ActionEvent e)
	{
		resultados = null;
		dispose();
	}

	/**
	 * The criteria tab shows Consultar and hides Abrir Cadastro. The results tab hides Consultar,
	 * shows Abrir Cadastro outside F8 mode, disabled when no edit screen was found, and runs the
	 * query each time it is selected.
	 */
	protected void tbdConsulta_stateChanged(ChangeEvent e)
	{
		try
		{
			if (tbdConsulta.getSelectedIndex() == 0)
			{
				btnAbrirCadastro.setVisible(false);
				btnConsultar.setVisible(true);
			}
			else
			{
				if (!isListaF8())
				{
					btnAbrirCadastro.setVisible(true);
					if (nomeClasseCadastro == null)
					{
						btnAbrirCadastro.setEnabled(false);
					}
				}

				btnConsultar.setVisible(false);
				consultar();
			}
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao configurar menu de consulta");
		}
	}

	/**
	 * Creates the four toolbar buttons; their visibility is set later by windowOpened and the tab
	 * listener.
	 */
	private JToolBar getToolBar()
	{
		JToolBar toolBar = new JToolBar();

		btnConsultar = new Button();
		btnConsultar.setToolTipText("Consultar (F8)");
		btnConsultar.setMaximumSize(new java.awt.Dimension(105, 38));
		btnConsultar.setPreferredSize(new java.awt.Dimension(105, 38));
		btnConsultar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sam/cliente/imagens/f8_consul_32.gif")));
		btnConsultar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				btnConsultar_actionPerformed(evt);
			}
		});
		btnConsultar.setText("Consultar");
		toolBar.add(btnConsultar);

		btnLimpar = new Button();
		btnLimpar.setToolTipText("Limpar Tela");
		btnLimpar.setMaximumSize(new java.awt.Dimension(105, 38));
		btnLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sam/cliente/imagens/f8_limpar_tela.gif")));
		btnLimpar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				btnLimpar_actionPerformed(evt);
			}
		});
		btnLimpar.setText("Limpar Tela");
		toolBar.add(btnLimpar);

		btnSalvarConsulta = new Button();
		btnSalvarConsulta.setMaximumSize(new java.awt.Dimension(105, 38));
		btnSalvarConsulta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sam/cliente/imagens/f8_salvar_32.gif")));
		btnSalvarConsulta.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				do_btnSalvar_actionPerformed(e);
			}
		});
		btnSalvarConsulta.setText("<html> Salvar <br> Consulta </br></html>");
		toolBar.add(btnSalvarConsulta);

		btnAbrirCadastro = new Button();
		btnAbrirCadastro.setMaximumSize(new java.awt.Dimension(105, 38));
		btnAbrirCadastro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sam/cliente/imagens/f8_abrircad_32.gif")));
		btnAbrirCadastro.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				do_btnAbrirCadastro_actionPerformed(e);
			}
		});
		btnAbrirCadastro.setText("<html> Abrir <br> Cadastro </br></html>");
		toolBar.add(btnAbrirCadastro);

		return toolBar;
	}

	/**
	 * Saves the query when a criteria row has an operator, or when only some fields, neither all
	 * nor none, are selected; otherwise deletes any saved query. The success message is shown in
	 * either case.
	 */
	protected void do_btnSalvar_actionPerformed(ActionEvent evt)
	{
		try
		{

			boolean gravar = false;
			// verificará se pelo menos um operador foi digitado.
			for (int linha = 0; linha < sprCriterios.getRowCount(); linha++)
			{
				// Assumes every criteria row has a non-null operator, which the combo provides
				// once the spread is configured.
				if (sprCriterios.getValueAt(linha, "Operador").toString().length() != 0)
				{
					gravar = true;
				}
			}

			// verificará se que foi selecionado todos a apenas alguns campos.
			if (!gravar)
			{
				if (sprCriterios.getSelectedRowCount() != sprCriterios.getRowCount() && sprCriterios.getSelectedRowCount() != 0)
				{
					gravar = true;
				}
			}

			if (gravar)
			{

				if (aa302 == null)
				{
					aa302 = new Aa302();
				}

				aa302.setAa30(VariaveisDoSistemaVO.getInstance().getUsuarioLogado());

				aa302.setAa302tabela(nomeTabela);

				aa302.setAa302criterio(criaTextoSpreadParaConsultaPadraoF8(sprCriterios, true, "operador", "valor").toString());

				aa302.setAa302ordem(criaTextoSpreadParaConsultaPadraoF8(sprOrder, false, "ordem").toString());

				aa302Dao.saveOrUpdate(aa302);
			}
			else
			{
				if (aa302 != null)
				{
					aa302Dao.delete(aa302);
					aa302 = null;
				}
			}

			Mensagem.exibirMensagem("Consulta salva com sucesso.");

		}
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao salvar consulta");

		}

	}

	/**
	 * Serialises the spread as "linha|coluna|valor" lines for each row whose first named column is
	 * not empty, one line per non-null named column, then optionally "LINHAS" followed by each
	 * selected row index and "|". Example: "3|operador|=\n3|valor|10\nLINHAS0|3|\n".
	 */
	private StringBuilder criaTextoSpreadParaConsultaPadraoF8(Spread spread, boolean marcaRegistrosSelecionados, String... columns)
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			for (int row = 0; row < spread.getRowCount(); row++)
			{

				Object operador = spread.getValueAt(row, columns[ 0 ]);

				// linha com o campo operador preenchido e linha contenha dados
				// significa que o usuario fez uma filtro nesta linha
				if (operador != null && operador.toString().length() > 0)
				{

					// todas as colunas informadas sao percorridas e montado o
					// dados para um string separado por |
					for (String coluna : columns)
					{
						Object dado = spread.getValueAt(row, coluna);
						if (dado != null)
						{

							sb.append(row).append("|");
							sb.append(coluna).append("|");
							sb.append(dado.toString());
							sb.append("\n");
						}
					}
				}
			}

			if (marcaRegistrosSelecionados)
			{
				sb.append("LINHAS");
				for (Integer linha : getSelectedRows())
				{
					sb.append(linha).append("|");
				}
				sb.append("\n");
			}

		}
		catch (Exception e1)
		{
			throw new MultitecRuntimeException("Erro ao montar String contendo os dados para consulta ", e1);
		}

		return sb;

	}

	/**
	 * Reads the text written by criaTextoSpreadParaConsultaPadraoF8 back into the spread. A LINHAS
	 * line replaces the selection with the listed rows, and any unparsable index selects all rows.
	 * A three-part line sets one cell, and other lines are ignored. It first selects row 0, so a
	 * spread without rows fails and raises a MultitecRuntimeException.
	 */
	@SuppressWarnings("unchecked")
	private void carregarSpreadPadraoF8(Spread sprSpread, String dadosSpread)
	{
		try
		{
			if (dadosSpread == null)
			{
				return;
			}
			sprSpread.setRowSelectionInterval(0, 0);

			StringToken st = new StringToken(dadosSpread, "\n");
			for (String linha1 : (List<String>) (List) st.getTexts())
			{
				StringTokenizer st2 = new StringTokenizer(linha1, "|");

				// verificar se é uma linha com o formate LINHAS1|LINHAS2|LINHAS3...
				if (linha1.startsWith("LINHAS"))
				{
					// "LINHAS0|3|" becomes "0|3|", which splits into the indexes 0 and 3.
					String linhas = linha1.replace("LINHAS", "");
					List<String> linhaSelecionadas = (List<String>) (List) new StringToken(linhas, "|").getTexts();

					sprSpread.getSelectionModel().clearSelection();
					for (String linhaSelecionada : linhaSelecionadas)
					{
						if (linhaSelecionada.trim().length() == 0)
						{
							continue;
						}
						try
						{
							sprSpread.addRowSelectionInterval(Integer.parseInt(linhaSelecionada), Integer.parseInt(linhaSelecionada));
						}
						catch (Exception e)
						{
							sprSpread.selectAll();
						}
					}
				}
				else if (st2.countTokens() == 3)
				{
					Integer linha = Integer.parseInt(st2.nextToken());

					String coluna = st2.nextToken();

					String valor = st2.nextToken();

					// Rows saved beyond the current row count are skipped, e.g. when the field
					// list is now shorter.
					if (sprSpread.getRowCount() > linha)
					{
						sprSpread.setValueAt(valor, linha, coluna);
					}

				}

			}

		}
		catch (Exception e)
		{
			throw new MultitecRuntimeException("Erro ao importar spread", e);
		}

	}

	/**
	 * Opens the edit screen for the first selected data row. Selecting only the filter row or
	 * nothing shows a warning, and a leading row 0 is dropped from the selection. The screen class
	 * is built reflectively through its (Frame) constructor; if it is a TelaCadastro it opens
	 * modally on the record ID with exclusion disabled. Afterwards the query runs again and the
	 * same row index is reselected when it still exists.
	 */
	protected void do_btnAbrirCadastro_actionPerformed(ActionEvent evt)
	{
		try
		{
			int[] rows = sprResultados.getSelectedRows();

			if (rows == null || rows.length == 0 || (rows.length == 1 && rows[ 0 ] == 0))
			{
				Mensagem.exibirMensagem("Favor selecionar um registro para que a tela de Cadastro seja aberta", TipoMensagem.WARNING);
				return;
			}

			Long id = null;

			if (rows[ 0 ] == 0)
			{
				int[] aux = new int[rows.length - 1];

				System.arraycopy(rows, 1, aux, 0, rows.length - 1);

				rows = aux;
			}

			int row = rows[ 0 ];

			try
			{
				// The hidden ID column holds the record key; a blank or non-numeric value aborts
				// with an error.
				id = new Long(sprResultados.getValorString(row, "ID"));

			}
			catch (Exception e)
			{
				TelaErro.trataErro(e, "O registro selecionado para abertura do cadastro não possui identificador");

				return;
			}

			Constructor constructor = Class.forName(nomeClasseCadastro).getConstructor(new Class[] { Frame.class });

			Object retorno = constructor.newInstance(new Object[] { VariaveisDoSistemaVO.getInstance().getFramePrincipal() });

			if (retorno instanceof TelaCadastro)
			{
				TelaCadastro frm = (TelaCadastro) retorno;
				frm.setModal(true);
				frm.setResizable(false);

				frm.setIdParaInicializacao(id, nomeTabela);

				// The tasks title is appended to the screen's title, or to itself when the screen
				// has none.
				frm.setTitle((frm.getTitle() == null ? VariaveisDoSistemaVO.getInstance().getTitleTarefas() : frm.getTitle()) + VariaveisDoSistemaVO.getInstance().getTitleTarefas());
				frm.getMenu().setMenuExcluirEnabled(false);

				frm.setVisible(true);
			}

			consultar();

			try
			{
				sprResultados.setRowSelectionInterval(row, row);
			}
			catch (Exception e)
			{

			}

		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao abrir o cadastro para o registro selecionado");
		}

	}

	/**
	 * Deletes every selected data row after confirmation and reruns the query; the filter row is
	 * dropped from the selection the same way as in Abrir Cadastro, and failures are reported by
	 * trataErroExcluir.
	 */
	protected void do_btnExcluirRegistros_actionPerformed(ActionEvent evt)
	{
		try
		{
			int[] rows = sprResultados.getSelectedRows();

			if (rows == null || rows.length == 0 || (rows.length == 1 && rows[ 0 ] == 0))
			{
				Mensagem.exibirMensagem("Favor selecionar ao menos um registro para a exclusão", TipoMensagem.WARNING);
				return;
			}

			if (rows[ 0 ] == 0)
			{
				int[] aux = new int[rows.length - 1];

				System.arraycopy(rows, 1, aux, 0, rows.length - 1);

				rows = aux;
			}

			// Any answer other than No goes ahead with the deletion.
			boolean excluir = Mensagem.exibirMensagem("Confirma a exclusão dos " + rows.length + " selecionados ?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION;

			if (!excluir)
			{
				return;
			}

			List<Long> ids = new ArrayList<Long>();

			for (int row : rows)
			{
				ids.add(sprResultados.getValorLong(row, "ID"));
			}

			telaListarDao.excluirIds(ids);

			consultar();

		}
		catch (Exception e)
		{
			trataErroExcluir(e);
		}
	}

	/**
	 * Logs the error and turns known exception types into user messages; constraint column and
	 * table names are translated into readable names through TelaCadastroDAO, and a foreign key
	 * error during DELETE says related records must be removed first. Unknown types go to
	 * TelaErro.
	 */
	private void trataErroExcluir(Exception e)
	{

		TelaCadastroDAO dao = new TelaCadastroDAO();
		String msg = "Erro ao salvar registro no BD";
		log.error("Erro ao SALVAR REGISTRO", e);

		if (e instanceof UniqueConstraintException)
		{
			Mensagem.exibirMensagem("Registro já existe");
		}
		else if (e instanceof ObjectStateException)
		{
			Mensagem.exibirMensagem("Este registro foi alterado ou excluído por outro usuário\nEstá alteração será cancelada", TipoMensagem.WARNING);
		}
		else if (e instanceof ValidacaoCadastroException)
		{
			Mensagem.exibirMensagem(e.getMessage());
		}
		else if (e instanceof NotNullConstraintException)
		{
			String coluna = ((NotNullConstraintException) e).getConstraintName();
			String atributo = dao.traduzCampo(coluna);
			Mensagem.exibirMensagem("O campo " + atributo + " está inválido");
		}
		else if (e instanceof PropertyValueException)
		{
			String coluna = ((PropertyValueException) e).getConstraintName();
			String atributo = dao.traduzCampo(coluna);
			Mensagem.exibirMensagem("O campo " + atributo + " está inválido");
		}
		else if (e instanceof ForeingKeyConstraintException)
		{
			ForeingKeyConstraintException fkcex = (ForeingKeyConstraintException) e;
			String tabela = dao.traduzTabela(fkcex.getTableName());
			String tabelaForeing = fkcex.getConstraintName();

			if (fkcex.getMetodoConstraintException() == ConstraintException.MetodoConstraintException.DELETE)
			{
				msg = "Exclusão não permitida. É necessário excluir todos os registros relacionados a este na tabela " + tabela;
			}
			else
			{
				msg = "Erro ao inserir registro. O valor informado para a Foreing Key " + tabelaForeing + " da tabela " + tabela + "não existe no sistema";
			}
			Mensagem.exibirMensagem(msg, TipoMensagem.WARNING);
		}
		else if (e instanceof ValidacaoException)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}
		else
		{
			TelaErro.trataErro(e, "Erro ao salvar Registro");
		}

	}

	/**
	 * F8 mode shows Salvar Consulta, never shows Abrir Cadastro and does not force every field to
	 * be selected.
	 */
	public boolean isListaF8()
	{
		return listaF8;
	}

	/**
	 * Must be set before the window opens, since windowOpened and the tab listener read it then.
	 */
	public void setListaF8(boolean listaF8)
	{
		this.listaF8 = listaF8;
	}

	public Button getBtnSalvarConsulta()
	{
		return btnSalvarConsulta;
	}

	public Button getBtnAbrirCadastro()
	{
		return btnAbrirCadastro;
	}
}
