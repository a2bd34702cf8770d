/*
 * A spreadsheet-style Swing table whose columns are SpreadColumn objects added through
 * adicionaColuna and then wired to editors, renderers, widths and the header by a single
 * configuraSpread call. Data lives in a private DefaultTableModel subclass that fills each new row
 * with column defaults and casts each written value through its column. Per-row, per-column and
 * per-cell edit locks and colors are kept in sets and maps keyed by RowColumnWrapper; they are
 * shifted when rows are inserted, removed or sorted. Enter, Tab and the function keys move the
 * selection to the next editable cell and can add rows after the registered row adapters approve.
 * Optional frozen leading columns are repainted over the scrolled view.
 */
package sam.cliente.swing.kernel.componentes.spread;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.menu.MenuPopUpSpread;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComAuxilioEmF4;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.TabelaSpread;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.KernelUtils;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cas.Aa361;
import sam.vo.cas.Aa3611;

/**
 * Atenção! ao utilizar spred mover coluna e trocar modelo, o tabbleModel deve ser excluido usando o metodo removeAllColumns
 */
public class Spread extends JTable implements EditableComponent, ComponenteMultitec {

	/**
	 * Columns added with visivel false. configuraSpread removes their view columns and then sets
	 * this list to null, so adicionaColuna can add columns again only after clearSpreadStructure
	 * or removeAllColumns has recreated the list.
	 */
	private List<SpreadColumn> colunasOcultas = new ArrayList<SpreadColumn>();

	/**
	 * The position of a column in this list equals its model column index, because adicionaColuna
	 * appends to this list and to the model in the same order. Every lookup of the form
	 * colunas.get(convertColumnIndexToModel(view)) depends on that.
	 */
	protected List<SpreadColumn> colunas = new ArrayList<SpreadColumn>();
	
	//Usado para rapida pesquisa de coluna pelo nome
	private List<String> nomesColunas = new ArrayList<String>();
	
	//Model da spred
	private SpreadModel modeloSpread;

	//Render do cabeçalho
	protected MultiLineHeaderRenderer headerRenderer;
	
	//Permissoes de manipulacao
	private boolean permiteInclusao;
	/**
	 * Gates row removal by F7 and the row clearing done by limpaComponente.
	 */
	private boolean permiteExclusao;
	/**
	 * Row adapters consulted by executaSpreadModelListners. While this is null, every insertion
	 * and removal is allowed.
	 */
	private List<SpreadRowAdapter> spreadModelAdapters; 
	/**
	 * Sort adapters consulted before and after ordenarSpread. While this is null, every sort is
	 * allowed.
	 */
	private List<SpreadOrderAdapter> spreadOrderAdapters;
	
	//Usado no congelamento da spreed
	private int columnsFroozen;
	
	//ordenar colunas pelo clique do mouse no cabecalho
	protected boolean permiteOrdenacao = true;
	
	/**
	 * Set to true by the constructor. This class only stores and returns it.
	 */
	private boolean marcarLinhaSelecionada; 
	
	/**
	 * User column-order settings. getConfiguracaoUsuario rebuilds its entries from the current
	 * view order, and setConfiguracaoUsuario replays them as column moves.
	 */
	private Aa361 config;
	/**
	 * When set, requestFocus first selects the tab that holds this table if that tab is not
	 * showing.
	 */
	private TabbedPaneInstaled tabbedPaneInstaled;

	/**
	 * Popup menu with print and export actions. It is shown by popUpImprimirListner on a popup
	 * trigger, but only after configuraSpread has attached that listener.
	 */
	private MenuPopUpSpread menuSpread;
	
	//Celulas nao editaveis
	private boolean allDisable = true;
	/**
	 * Model column indexes locked against editing. The set is created on first use, and null means
	 * no column lock. Sorting and row changes never shift it, because columns do not move in the
	 * model.
	 */
	private Set<Integer> colunasNaoEditaveis;
	/**
	 * Locked row indexes. They are shifted by reindexaParametros when rows are inserted or
	 * removed, and remapped by reindexaAposOrdenacao after a sort.
	 */
	private Set<Integer> linhasNaoEditaveis;
	/**
	 * Locked single cells, keyed by row and model column. Entries are shifted with their rows the
	 * same way as linhasNaoEditaveis.
	 */
	private Set<RowColumnWrapper> celulasNaoEditaveis;
	
	//colorir
	private boolean coresAlteradas=false;
	/**
	 * Becomes true once a row or cell color is set, and apagarSpread resets it. reindexaParametros
	 * moves color entries along with their rows only while this is true.
	 */
	private boolean possuiLinhaPintadas;
	/**
	 * Holds three kinds of key: (row, null) colors a whole row, (null, column) a whole column, and
	 * (row, column) a single cell. getCellColor checks the single-cell key first, then the row
	 * key, then the column key.
	 */
	private Map<RowColumnWrapper, ColorWrapper> coresCelulas;
	
	/**
	 * Starts with a placeholder 3x3 DefaultTableModel, while modeloSpread stays null until the
	 * first adicionaColuna. getRowCount therefore reports 0 even though the placeholder has 3
	 * rows.
	 */
	public Spread() {
		permiteInclusao = true;
		permiteExclusao = true;
		permiteOrdenacao = true;
		headerRenderer = new MultiLineHeaderRenderer();
		menuSpread = new MenuPopUpSpread();
		// Printing opens DialogImprimirSpread through imprimirSpread, which wraps any failure in
		// MultitecRuntimeException.
		menuSpread.setMniImprimirAction(new AbstractAction("Imprimir") {
			public void actionPerformed(ActionEvent e) {
				imprimirSpread();
			}
		});
		// The whole event is passed on so that its action command reaches ExportarSpreadDialog.
		menuSpread.setMniExportAction(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				exportarSpread(e);
			}
		});
		
		//Inclusao do tratamento de teclas
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false), "executeDown");
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0, false), "executeHome");
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0, false), "executePgUp");
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0, false), "executePgDown");
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0, false), "executeEnd");
		// Plain, Ctrl and Shift Enter all map to the same action, which tells them apart by their
		// modifiers. Ctrl leaves the table, Shift moves backwards, and plain Enter moves forward.
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), "enter");
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.CTRL_MASK, false), "enter");
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_MASK, false), "enter");
				
		// Each key action only calls a protected navigation method, so subclasses can change a
		// key's behavior by overriding that method.
		this.getActionMap().put("executeDown", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				executeDown();
			}
		});
		this.getActionMap().put("executeHome", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				executeHome();
			}
		});
		this.getActionMap().put("executePgUp", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				executePgUp();
			}
		});
		this.getActionMap().put("executePgDown", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				executePgDown();
			}
		});
		this.getActionMap().put("executeEnd", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				executeEnd();
			}
		});
		// enterAction is a field with an initializer. Java runs field initializers before the
		// constructor body, so the action is already built here.
		this.getActionMap().put("enter", enterAction);
		
		// A placeholder model that the first adicionaColuna replaces with a SpreadModel.
		this.setModel(new DefaultTableModel(
				new String[]{"coluna1", "coluna2", "coluna3"}, 3));
		marcarLinhaSelecionada = true;
		// The JTable client property terminateEditOnFocusLost ends an edit when focus leaves the
		// table. Surrendering focus on keystroke hands focus to the editor as soon as typing
		// starts an edit.
		super.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		super.setSurrendersFocusOnKeystroke(true);
	}
	
	/**
	 * Ordenar Crescente/Decrescente
	 */
	protected int columnOrdenada = -1;
	/**
	 * The comparator in ordenarSpread reads this flag. ordenarSpread flips it when the same column
	 * is sorted again.
	 */
	protected boolean ordemCrescente = false;
	
	/**
	 * Takes effect only through ordenarSpread. For the column already sorted, the value is flipped
	 * before use; for any other column, it is overwritten with true.
	 */
	public void setOrdemCrescente(boolean ordemCrescente) {
		this.ordemCrescente = ordemCrescente;
	}

	@Override
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
		// On key release while editing, the event is forwarded to the navigation editor's own key
		// adapter so typing reaches it; the column is looked up by the model index of the editing column.
		if (!pressed && condition == WHEN_FOCUSED && isEnabled() && isEditing()) {
			//Fazendo o processo de digitacao para a celula se esta for uma celula de navegacao
			SpreadColumn coluna = colunas.get(convertColumnIndexToModel(this.getEditingColumn()));
			if (coluna != null && coluna instanceof ColunaNavegacao) {
	    		((TextFieldNavegacao)coluna.getEditorComponent()).getKeyAdapter().keyPressed(e);
	    	}
		}
		// Key releases, consumed events and a disabled table all get default JTable handling. Only
		// key presses reach the custom switch below.
		if (!pressed || e.isConsumed() || !isEnabled()) {
			return super.processKeyBinding(ks, e, condition, pressed);
		} else {
			switch (e.getKeyCode()) {
				// Tab runs the Enter action with its own modifiers. Shift+Tab therefore moves
				// backwards and Ctrl+Tab leaves the table, since the two mask constants share
				// values.
				case KeyEvent.VK_TAB :
					enterAction.actionPerformed(new ActionEvent(this, e.getID(), "TAB", e.getModifiers()));
					return true;
				// Escape cancels an active edit. When nothing is being edited, returning false
				// leaves the key unhandled, so other bindings can take it.
				case KeyEvent.VK_ESCAPE :
					if (isEditing()) {
						editingCanceled(new ChangeEvent(this));
						return true;
					} else {
						return false;
					}
				// These keys commit any active edit and then return false, so bindings outside the
				// table still receive them.
				case KeyEvent.VK_F1 :
				case KeyEvent.VK_F3 :
				case KeyEvent.VK_F6 :
				case KeyEvent.VK_F8 :
				case KeyEvent.VK_F9 :
				case KeyEvent.VK_F10 :
				case KeyEvent.VK_F11 :
				case KeyEvent.VK_F12 :
					if (isEditing()) {
						editingStopped(new ChangeEvent(this));
					}
					return false;
				case KeyEvent.VK_F4 :
					executeAuxilio();
					return true;
				// Modifiers are compared exactly. Only Ctrl alone moves to the next row, adding
				// one at the end when that is allowed; any other F5 combination inserts a row at
				// the selection.
				case KeyEvent.VK_F5 :
					if (e.getModifiers() == KeyEvent.CTRL_MASK) {
						editarProximaLinha(true);
					} else {
						executeF5();
					}
					return true;
				case KeyEvent.VK_F7 :
					executeF7();
					return true;
				// Editing starts through a synthetic mouse event with a click count of 2, so
				// editors that check the click count treat it as a double click.
				case KeyEvent.VK_F2 :
					editCellAt(getSelectedRow(), getSelectedColumn(), new MouseEvent(this, 1101, System.currentTimeMillis(), 0, 0, 0, 2, false));
					return true;
				// The clipboard text goes through setValueAt, so the column casts it the same way
				// as any other written value, and the cell is then opened for editing. Navigation
				// columns and other key combinations keep JTable's default handling.
				case KeyEvent.VK_V :
					try {
						if(e.getModifiers() == KeyEvent.CTRL_MASK && getSelectedRow() >=0 && getSelectedColumn() >=0){
							Transferable t = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(this);
							
							String textoColado = (String)t.getTransferData(DataFlavor.stringFlavor);
							if(getColuna(getColumnName(getSelectedColumn())) instanceof ColunaNavegacao){
								return super.processKeyBinding(ks, e, condition, pressed);
							}
							this.setValueAt(textoColado, getSelectedRow(), getSelectedColumn());
							editCellAt(getSelectedRow(), getSelectedColumn(), new MouseEvent(this, 1101, System.currentTimeMillis(), 0, 0, 0, 2, false));
							return true;
						}else{
							return super.processKeyBinding(ks, e, condition, pressed);
						}
					} catch ( Exception ex) {
						// em caso de falha segue para o tratamento de copia (Ctrl+C)
					}
				// Ctrl alone with a selected cell copies that cell's text. A value whose class is
				// exactly Date is formatted as dd/MM/yyyy, and subclasses fall through to
				// toString. A null value copies an empty string.
				case KeyEvent.VK_C :
					if(e.getModifiers() == KeyEvent.CTRL_MASK && getSelectedRow() >=0 && getSelectedColumn() >=0){
						Object valor = getValueAt(getSelectedRow(), getSelectedColumn());
						String texto = valor == null ? "" : valor.getClass().equals(Date.class) ? new SimpleDateFormat("dd/MM/yyyy").format((Date)valor) : valor.toString();
						StringSelection dadosExpotacao = new StringSelection(texto);
						Toolkit.getDefaultToolkit().getSystemClipboard().setContents(dadosExpotacao, dadosExpotacao);
						return true;
					}else{
						return super.processKeyBinding(ks, e, condition, pressed);
					}
				default :
					return super.processKeyBinding(ks, e, condition, pressed);
			}
		}
	}
    
	/**
	 * Configura a spread depois de adicionadas todas as colunas.
	 */
	public void configuraSpread() {
		//Removendo as realmente escondidas
		// Each hidden column is removed by its model index, wherever it was added; the view columns
		// left are then configured from the column of their own model index.
		for (SpreadColumn oculta : colunasOcultas) {
			// indexOf returns the model index because colunas is stored in model order. The view
			// column carrying that model index is found by scanning, since earlier removals shift
			// view positions.
			int modelo = colunas.indexOf(oculta);
			for (int v = 0; v < columnModel.getColumnCount(); v++) {
				if (columnModel.getColumn(v).getModelIndex() == modelo) {
					removeColumn(columnModel.getColumn(v));
					break;
				}
			}
		}

		// The editor component also gets its own Enter binding to enterAction. This way, Enter
		// typed inside an open editor navigates exactly like Enter on the table itself.
		for (int i = 0; i <columnModel.getColumnCount(); i++) {
				SpreadColumn c = colunas.get(columnModel.getColumn(i).getModelIndex());
				columnModel.getColumn(i).setCellEditor(c.getCellEditor());
				c.getEditorComponent().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), "enter");
				c.getEditorComponent().getActionMap().put("enter", enterAction);
				columnModel.getColumn(i).setCellRenderer(c.getCellRender());
				columnModel.getColumn(i).setPreferredWidth(c.getLargura());
				columnModel.getColumn(i).setResizable(c.isRedimensionavel());
		     	columnModel.getColumn(i).setHeaderRenderer(headerRenderer);
		}
		// inicialize runs on every column, hidden ones included.
		for(SpreadColumn coluna : colunas){
			coluna.inicialize();
		}
		colunasOcultas.clear();
		colunasOcultas = null;
		// Clicks on the parent, such as the empty viewport area below the last row, move focus to
		// the table. The parent is cast to ComponenteMultitec, so it must implement that
		// interface; its own tabbed-pane value is passed back through its setter.
		if(getParent() != null){
			getParent().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					Spread.this.requestFocus();
				}
			});
			((ComponenteMultitec)getParent()).setTabbedPaneInstaled(((ComponenteMultitec)getParent()).getTabbedPaneInstaled()); 
		}
		// The popup and header-sort listeners are attached only here. Sorting by header click and
		// the popup menu therefore work only after configuraSpread.
		this.addMouseListener(popUpImprimirListner);
		getTableHeader().addMouseListener(listnerOrdenacao);
		// selecionarCelula computes scroll positions from rowHeight, which setRowHeight updates.
		this.setRowHeight(20);
	}

	/**
	 * The first call replaces the placeholder with a SpreadModel. The name is stored upper-cased,
	 * so later lookups ignore case, and with duplicate names indexOf finds the first one.
	 * allDisable starts true, so a table made only of read-only columns keeps every cell disabled;
	 * any editable column clears it.
	 */
	public void adicionaColuna(SpreadColumn coluna) {
		if (modeloSpread == null) {
			modeloSpread = new SpreadModel();
			setModel(modeloSpread);
		}
		coluna.setSpread(this);
		modeloSpread.addColumn(coluna.getNome());
		colunas.add(coluna);
		if (!coluna.isEditavel()) {
			if (colunasNaoEditaveis == null) {
				colunasNaoEditaveis = new HashSet<Integer>();
			}
			colunasNaoEditaveis.add(colunas.size() - 1);
		} else {
			allDisable = false;
		}
		nomesColunas.add(coluna.getNome().toUpperCase());
		if (!coluna.isVisivel()) {
			colunasOcultas.add(coluna);
		}
	}
	
	/**
	 * Atenção: Limpa todas as colunas e model da spread.
	 */
	public void clearSpreadStructure(){
		// apagarSpread works on modeloSpread, so at least one column must have been added before
		// this call.
		apagarSpread();
		// With the model reference gone, getRowCount reports 0, and the next adicionaColuna
		// creates a fresh SpreadModel.
		modeloSpread = null;
		colunasNaoEditaveis = null;
		nomesColunas = new ArrayList<String>();
		colunas = new ArrayList<SpreadColumn>();
		colunasOcultas = new ArrayList<SpreadColumn>(); 
	}
	
	/**
	 * Remove(apaga) todas as colunas inseridas na spread.
	 */
	public void removeAllColumns() {
		colunas = new ArrayList<SpreadColumn>();
		colunasOcultas = new ArrayList<SpreadColumn>();
		nomesColunas = new ArrayList<String>();
		// Unlike a new table, allDisable is left false here. Columns added afterwards are then
		// locked only through colunasNaoEditaveis.
		allDisable = false;
		celulasNaoEditaveis = null;
		colunasNaoEditaveis = null;
		linhasNaoEditaveis = null;
		// apagarSpread clears the old model before it is replaced.
		apagarSpread();
		// View columns are removed from the last index down, so each remaining index stays valid
		// during the loop.
		for (int i = (columnModel.getColumnCount() - 1); i >= 0; i--) {
			columnModel.removeColumn(columnModel.getColumn(i));
		}
		modeloSpread = new SpreadModel();
		setModel(modeloSpread);
		repaint();
	}

	/**
	 * Counts every model column, including hidden ones.
	 */
	public int getColumnModelCount(){
		return modeloSpread.getColumnCount();
	}
	
	/**
	 * Counts view columns. Columns removed by configuraSpread are excluded, but columns collapsed
	 * by hideColumn are still counted.
	 */
	public int getColumnViewCount(){
		return columnModel.getColumnCount();
	}

	/**
	 * Returns the JTable view count, the same value as getColumnViewCount.
	 */
	@Deprecated
	public int getColumnCount() {
		return super.getColumnCount();
	}
	
	/**
	 * Row indexes are model rows, because sorting reorders the data itself and no row sorter is
	 * used. Enabling a row does not override allDisable, a column lock or a cell lock, because
	 * isCellEditable checks each of them separately.
	 */
	public void setRowEnabled(boolean enabled, int linha) {
		if (linhasNaoEditaveis == null) {
			linhasNaoEditaveis = new HashSet<Integer>();
		}
		if (enabled) {
			linhasNaoEditaveis.remove(linha);
		} else {
			linhasNaoEditaveis.add(linha);
		}
	}

	/**
	 * The name is resolved to a model index, and an unknown name throws MultitecRuntimeException.
	 */
	public void setColumnEnabled(boolean enabled, String column) {
		int col = convertColumnNameToIndexModel(column);
		if (colunasNaoEditaveis == null) {
			colunasNaoEditaveis = new HashSet<Integer>();
		}
		if (enabled) {
			colunasNaoEditaveis.remove(col);
		} else {
			colunasNaoEditaveis.add(col);
		}
	}
	
	/**
	 * Entries match by value, so a new wrapper with the same row and column removes an earlier
	 * lock.
	 */
	public void setCellEnabled(boolean enabled, int row, String column) {
		int col = convertColumnNameToIndexModel(column);
		if (celulasNaoEditaveis == null) {
			celulasNaoEditaveis = new HashSet<RowColumnWrapper>();
		}
		if (enabled) {
			celulasNaoEditaveis.remove(new RowColumnWrapper(row, col));
		} else {
			celulasNaoEditaveis.add(new RowColumnWrapper(row, col));
		}
	}
	
	/**
	 * Overrides every other lock in isCellEditable. It also makes getNextCellEditable and
	 * getNextColumnEditableInRow return null, so Enter navigation finds no cell.
	 */
	public void setDisableAllCells(boolean allDisable) {
		this.allDisable = allDisable;
	}
	
	public boolean isMarcarLinhaSelecionada() {
		return marcarLinhaSelecionada;
	}
	
	public void setMarcarLinhaSelecionada(boolean marcarLinhaSelecionada) {
		this.marcarLinhaSelecionada = marcarLinhaSelecionada;
	}

	/**
	 * Colore toda a linha, é sobreposta pela função de coloração da célula.
	 * Para voltar para a cor padrão passar color1 e color2 nulas.
	 * 
	 * @param row número da linha que a cor será aplicada.
	 * @param color1 cor de preenchimento.
	 * @param color2 cor da letra.
	 */
    public void setRowColor(Integer row, Color color1, Color color2) {
        // Once set, getCellColor starts consulting the map. This class never resets the flag.
        coresAlteradas = true;
        // Marks that row-keyed colors exist, so reindexaParametros moves them when rows change.
        possuiLinhaPintadas = true;
        if (coresCelulas == null) {
        	coresCelulas = new HashMap<RowColumnWrapper, ColorWrapper>();
        }
        // A color is removed only when both colors are null. When just one is null, the pair is
        // stored as it is.
        if (color1 == null && color2 == null) {
        	coresCelulas.remove(new RowColumnWrapper(row, null));
        } else {
        	coresCelulas.put(new RowColumnWrapper(row, null), new ColorWrapper(color1, color2));
        }
    }

    /**
	 * Colore toda a coluna, é sobreposta pela função de coloração da célula e de linha.
	 * Para voltar para a cor padrão passar color1 e color2 nulas.
	 * 
	 * @param column nome da coluna a ser colorida
	 * @param color1 cor de preenchimento.
	 * @param color2 cor da letra.
	 */
    public void setColumnColor(String column, Color color1, Color color2) {
    	// Column colors have a null row, so they are never shifted and possuiLinhaPintadas stays
    	// untouched.
    	int col = convertColumnNameToIndexModel(column);
        coresAlteradas = true;
        if (coresCelulas == null) {
        	coresCelulas = new HashMap<RowColumnWrapper, ColorWrapper>();
        }
        if (color1 == null && color2 == null) {
        	coresCelulas.remove(new RowColumnWrapper(null, col));
        } else {
        	coresCelulas.put(new RowColumnWrapper(null, col), new ColorWrapper(color1, color2));
        }
    }
    
	/**
	 * Colore uma célula individualmente.
	 * Para voltar para a cor padrão passar color1 e color2 nulas.
	 */
    public void setCellColor(Integer row, String column, Color color1, Color color2) {
    	int col = convertColumnNameToIndexModel(column);
        coresAlteradas = true;
        // Cell colors carry a row, so they must follow row insertions and removals.
        possuiLinhaPintadas = true;
        if (coresCelulas == null) {
        	coresCelulas = new HashMap<RowColumnWrapper, ColorWrapper>();
        }
        if (color1 == null && color2 == null) {
        	coresCelulas.remove(new RowColumnWrapper(row, col));
        } else {
        	coresCelulas.put(new RowColumnWrapper(row, col), new ColorWrapper(color1, color2));
        }
    }

    /**
     * Retorna a cor a ser utilizada na célula.
     */
	public ColorWrapper getCellColor(int linha, int coluna) {
		// The argument is a view column, converted here to the model index used in the keys.
		// Example: row 2 colored red, column X colored blue, no color for cell (2, X): the row
		// lookup wins and the cell is red. The method returns null when nothing applies.
		coluna = super.convertColumnIndexToModel(coluna);
		if (coresAlteradas && coresCelulas != null) {
            ColorWrapper colorWrapper = null;
			colorWrapper = coresCelulas.get(new RowColumnWrapper(linha, coluna));
			if (colorWrapper == null) {
				colorWrapper = coresCelulas.get(new RowColumnWrapper(linha, null));
			}
			if (colorWrapper == null) {
				colorWrapper = coresCelulas.get(new RowColumnWrapper(null, coluna));
			}
			return colorWrapper;
        }
        return null;
	}
	
	/**
	 * The model fills every column with its default value for the new last row. A column must have
	 * been added first.
	 */
	public void addRow() {
		modeloSpread.addRow();
    }

    /**
     * Returns 0 until the first column creates the SpreadModel. This hides the rows of the
     * placeholder model, including from JTable's own painting.
     */
    public int getRowCount() {
    	if (modeloSpread == null) {
    		return 0;
    	}
    	return modeloSpread.getRowCount();
    }

	/**
	 * Locks and colors at or after linha move down by one before the row is inserted.
	 */
	public void insertRow(int linha) {
		modeloSpread.insertRow(linha);
    }
	
	/**
	 * Locks and colors of the removed row are dropped, and later ones move up by one.
	 */
	public void removeRow(int linha) {
		modeloSpread.removeRow(linha);
	}
	
	/**
	 * Método utilizado para limpeza da spread, mas reseta o componente em sua estrutura.
	 */
	public void apagarSpread() {
		// Removes every row but keeps the columns.
		modeloSpread.setRowCount(0);
		// Scrolls back to the top-left corner.
		this.scrollRectToVisible(new Rectangle(0,0,50,50));
		// Clears the sort state and the header's sort indicator.
		columnOrdenada = -1;
		ordemCrescente = false;
		headerRenderer.setColunaOrdenada(-1);
		//resetar as configurações extras
		if(linhasNaoEditaveis != null){ 
			linhasNaoEditaveis.clear();
			linhasNaoEditaveis = null;
		}
		if (celulasNaoEditaveis != null) {
			celulasNaoEditaveis.clear();
			celulasNaoEditaveis = null;
		}
		possuiLinhaPintadas = false;
		
		// Only colors that carry a row are removed, and the map is dropped if it ends up empty.
		// Example: row 1 green and column A blue leave only column A blue.
		if(coresCelulas != null){
			Set<RowColumnWrapper> removidos = new HashSet<RowColumnWrapper>();
			for(RowColumnWrapper cw : coresCelulas.keySet()){
				if(cw.getRow()!= null){
					removidos.add(cw);
				}
			}
			for(RowColumnWrapper cw : removidos){
				coresCelulas.remove(cw);
			}
			if(coresCelulas.size() == 0){
				coresCelulas = null;
			}
		}
	}
	
	public void setValueAt(Object valor, int linha, int coluna) {
		// The argument is a view column. SpreadModel then casts the value, or replaces null with
		// the column default.
		coluna = this.convertColumnIndexToModel(coluna);
		modeloSpread.setValueAt(valor, linha, coluna);
		// The model index is converted back to a view index to compare with the editing column. If
		// this very cell is open, the editor is updated; otherwise it would keep showing the old
		// value.
		int colView = this.convertColumnIndexToView(coluna);
		if (this.isEditing() && this.getEditingRow() == linha && this.getEditingColumn() == colView) {
			//Atualiza a edição da celula:
			this.getColunas().get(coluna).setEditorValue(valor);
		}
	}

	public void setValueAt(Object valor, int linha, String nomeColuna) {
		// A name goes straight to the model index, with no view conversion.
		int coluna = convertColumnNameToIndexModel(nomeColuna);
		modeloSpread.setValueAt(valor, linha, coluna);
		int colView = this.convertColumnIndexToView(coluna);
		if (this.isEditing() && this.getEditingRow() == linha && this.getEditingColumn() == colView) {
			//Atualiza a edição da celula:
			this.getColunas().get(coluna).setEditorValue(valor);
		}
	}
	
	/**
	 * Com coluna de CellEditor a entrada deste metodo deve ser com o NOME da coluna.
	 */
	public Object getValueAt(int linha, String nomeColuna) {
		int coluna = convertColumnNameToIndexModel(nomeColuna);
		// While this cell is being edited, the value is read from its editor, so text typed but
		// not yet committed is returned.
		if (isEditing() && linha == getEditingRow() && coluna == convertColumnIndexToModel(getEditingColumn())) {
			SpreadColumn colunaEdicao = colunas.get(coluna);
			// The column's setExecutaFocusOnGetEditorValue flag is switched off for the read and
			// switched back on afterwards.
			colunaEdicao.setExecutaFocusOnGetEditorValue(false);
			Object valor = colunaEdicao.getCellEditor().getCellEditorValue();
			colunaEdicao.setExecutaFocusOnGetEditorValue(true);
			return valor;
		} else {
			return modeloSpread.getValueAt(linha, coluna);
		}
	}

	/**
	 * Trims the value, and blank text becomes null. Example: "  abc " gives "abc", and "   " gives
	 * null.
	 */
	public String getValorString(int linha, String coluna) {
	    Object objectValor = getValueAt(linha, coluna);        
	    return (objectValor == null ? null : objectValor.toString().trim().length() == 0 ? null : objectValor.toString().trim());
	}
	
	/**
	 * A plain cast, with no conversion: a null value returns null, and a Long in the cell throws
	 * MultitecRuntimeException naming the type, value, row and column. The message can read
	 * objectValor safely, because a cast fails only on a non-null value.
	 */
	public Integer getValorInteger(int linha, String coluna) {
		Object objectValor = getValueAt(linha, coluna);
		try {
			return (Integer)objectValor;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Classe incompatível.\nImpossivel transformar tipo "+objectValor.getClass().getSimpleName()+" e valor "+objectValor.toString()+" em Integer\nNa linha "+linha+" coluna "+coluna);
		}
	}
	
	public Long getValorLong(int linha, String coluna) {
		Object objectValor = getValueAt(linha, coluna);
		try {
			return (Long)objectValor;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Classe incompatível.\nImpossivel transformar tipo "+objectValor.getClass().getSimpleName()+" e valor "+objectValor.toString()+" em Long\nNa linha "+linha+" coluna "+coluna);
		}
	}

	/**
	 * Unlike the other readers, a null value becomes Decimal(0) instead of null.
	 */
	public Decimal getValorDecimal(int linha, String coluna) {
		Object objectValor = getValueAt(linha, coluna);
		try {
			if (objectValor == null) { 
				return new Decimal(0);
			} else {
				return (Decimal)objectValor;
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Classe incompatível.\nImpossivel transformar tipo "+objectValor.getClass().getSimpleName()+" e valor "+objectValor.toString()+" em Decimal\nNa linha "+linha+" coluna "+coluna);
		}
	}

	/**
	 * Hours, minutes and seconds are never negative, so their sum is 0 only at exact midnight.
	 * Example: a value at 14:30:00 goes through KernelUtils.retirarHora, while one at 00:00:00 is
	 * returned as it is.
	 */
	public Date getValorDate(int linha, String coluna) {
		Object objectValor = getValueAt(linha, coluna);
		try {
			if (objectValor == null){
				return null;
			}
			Date date = (Date)objectValor;
			//sem hora definida a data e retornada como esta
			if(date.getHours()+date.getMinutes()+date.getSeconds() == 0){
				return date;
			}
			return KernelUtils.retirarHora(date);
		} catch (Exception e) {
			throw new MultitecRuntimeException("Classe incompatível.\nImpossivel transformar tipo "+objectValor.getClass().getSimpleName()+" e valor "+objectValor.toString()+" em Date\nNa linha "+linha+" coluna "+coluna);
		}
	}
	
	/**
	 * Another plain cast: null returns null, and any other type throws with its details.
	 */
	public Time getValorTime(int linha, String coluna) {
		Object objectValor = getValueAt(linha, coluna);
		try {
			return (Time)objectValor;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Classe incompatível ao ler valor na Spread.\nNa linha "+linha+" coluna "+coluna
					+"\nImpossivel transformar tipo "+objectValor.getClass().getSimpleName()+" e valor "+objectValor.toString()+" em Time");
		}
	}

	public Boolean getValorBoolean(int linha, String coluna) {
		Object objectValor = getValueAt(linha, coluna);
		try {
			return (Boolean)objectValor;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Classe incompatível.\nImpossivel transformar tipo "+objectValor.getClass().getSimpleName()+" e valor "+objectValor.toString()+" em Boolean\nNa linha "+linha+" coluna "+coluna);
		}
	}

	/**
	 * Gates F5 insertion, row appending by Enter and the appending done by Ctrl+F5.
	 */
	public void setPermiteInclusao(boolean permiteInclusao) {
		this.permiteInclusao = permiteInclusao;
	}

	public void setPermiteExclusao(boolean permiteExclusao) {
		this.permiteExclusao = permiteExclusao;
	}
	
	/**
	 * Checked by ordenarSpread, which header clicks call.
	 */
	public void setPermiteOrdenacao(boolean permiteOrdenacao) {
		this.permiteOrdenacao = permiteOrdenacao;
	}

	/**
	 * Método que insere uma linha na linha selecionada
	 */
	protected void executeF5() {
		if (!permiteInclusao) {
			return;
		}
		//Fechando a celula de edição se estiver ativa:
		editingStopped(new ChangeEvent(this));
		
		// A new row is inserted at the selected row, pushing that row down. With nothing selected,
		// a row is appended instead.
		int linha = getSelectedRow();
		// Event 1 lets any row adapter veto the insertion before anything changes.
		if (executaSpreadModelListners(linha, 1)) {
			if (linha >= 0) {
				insertRow(linha);
			} else {
				// The old row count becomes the new row's index. Example: 4 rows with no selection
				// gives linha 4, the appended row.
				linha = getRowCount();
				addRow();
			}
			executaSpreadModelListners(linha, 2);
			//Selecionando a primeira coluna editavel da nova linha.
			Integer coluna = getNextColumnEditableInRow(linha, 1);
			if(coluna == null){ 
				coluna = 0;
			}
			selecionarCelula(linha, coluna);
		}
	}

	/**
	 * Metodo que Remove a linha da selecionada
	 */
	protected void executeF7() {
		if (!permiteExclusao) {
			return;
		}
		//Fechando a celula de edição se estiver ativa:
		editingStopped(new ChangeEvent(this));
		
		// Rows are removed from the highest selected index down, so earlier indexes stay valid.
		// Example: selected rows {1, 3} remove row 3 and then row 1.
		int[] linhas = getSelectedRows();
		if (linhas != null && linhas.length > 0) {
			for (int i = linhas.length - 1; i >= 0; i--) {
				int linha = linhas[i];
				// Each row can be vetoed separately through event 0.
				if (executaSpreadModelListners(linha, 0)) {
					if (linha >= 0) {
						removeRow(linha);
						// The after-removal event carries row -1, not the removed row.
						executaSpreadModelListners(-1, 3);
					}
					
					if (getRowCount() == 0) {
						//caso já tenha sido apagado ultima linha:
						return;
					} else {
						// If the removed row was the last one, the selection moves to the new last
						// row. Example: 5 rows with row 4 removed leaves 4 rows and selects row 3.
						if(linha > getRowCount()-1){ 
							linha--;
						}
					}
					Integer coluna = getNextColumnEditableInRow(linha, 1);
					if(coluna == null){
						coluna = 0;
					}
					selecionarCelula(linha, coluna);
				}
			}
		}
	}

	//************** Métodos para Insercao/Remocao e Ordenacao ****************
	public void setSpreadModelAdapters(List<SpreadRowAdapter> adapters) {
    	// Replaces any adapters registered earlier.
    	this.spreadModelAdapters = adapters;
    }
    
    public void addSpreadRowListner(SpreadRowAdapter adapter) {
    	if (spreadModelAdapters == null) {
    		spreadModelAdapters = new ArrayList<SpreadRowAdapter>(1);
    	}
    	spreadModelAdapters.add(adapter);
    }

    /**
     * Eventos: 0 excluindo linha, 1 incluindo linha, 2 linha incluida, 3 linha excluida.
     */
    private boolean executaSpreadModelListners(int linha, int evento) {
		// With no adapters, every request is approved.
		if (spreadModelAdapters == null) {
			return true;
		}
		// Because of the && short-circuit, once an adapter vetoes, later adapters' deleteRow or
		// insertRow are not called. Events 2 and 3 notify every adapter and always return true.
		boolean temp = true;
		// A single event object is shared by all adapters.
		SpreadRowEvent spValor = new SpreadRowEvent();
		spValor.setRow(linha);
		for (SpreadRowAdapter adapter : spreadModelAdapters) {
			switch (evento) {
				case 0 :
					temp = temp && adapter.deleteRow(spValor);
					break;
				case 1 :
					temp = temp && adapter.insertRow(spValor);
					break;
				case 3 :
					adapter.rowDeleted();
					break;
				case 2 :
					adapter.rowInserted(spValor);
					break;
			}
		}
		return temp;
	}
    
    public void setSpreadOrderAdapters(List<SpreadOrderAdapter> adapters) {
    	this.spreadOrderAdapters = adapters;
    }
    
    public void addSpreadOrderAdapter(SpreadOrderAdapter adapter) {
    	if (this.spreadOrderAdapters == null) {
    		this.spreadOrderAdapters = new ArrayList<SpreadOrderAdapter>();
    	}
    	this.spreadOrderAdapters.add(adapter);
    }
    
    /**
     * Momentos: 0 antes da ordenacao, 1 depois da ordenacao.
     */
    protected boolean executaSpreadOrderListners(int columnOrder, int momento) {
		// With no adapters, sorting always proceeds.
		if (spreadOrderAdapters == null) {
			return true;
		}
		// As with rows, the first veto skips the remaining preOrder calls. posOrder reaches every
		// adapter.
		boolean temp = true;
		for (SpreadOrderAdapter adapter : spreadOrderAdapters) {
			switch (momento) {
				case 0 :
					temp = temp && adapter.preOrder(columnOrder);
					break;
				case 1 :
					adapter.posOrder(columnOrder);
					break;
			}
		}
		return temp;
	}
    
	//************** Edições diretas ****************
	
    // Metodos para tratar eventos de navegacao na Spread
    /**
     * Abaixa o foco um registro na mesma coluna, e finaliza edição da célula atual
     */
	protected void executeDown() {
		try {
			int linha = getSelectedRow();
			int coluna = getSelectedColumn();
			// With no column selected, navigation starts from view column 0.
			if (coluna < 0) coluna = 0;
			
			// An empty table ignores the key.
			if (getRowCount() == 0) {
				return;
			}
			// With no row selected, the key only selects the first cell.
			if (linha < 0) {
				selecionarCelula(0, 0);
			} else {
				int colunaModel = convertColumnIndexToModel(coluna);
				SpreadColumn colunaSpread = colunas.get(colunaModel);
				// In an editable combo-box column, Down opens the editor and its popup instead of
				// moving. On the last row, Down does nothing.
				if (colunaSpread instanceof ColunaComboBox && isCellEditable(linha, coluna)) {
					editCellAt(linha, coluna);
					((ComboBox)colunaSpread.getEditorComponent()).showPopup();
				} else {
					if (linha != (getRowCount() - 1)) {
						selecionarCelula(linha+1, coluna);
					}
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar a tecla Down na Spread");
		}
	}

	/**
     * Move o foco para a primeira coluna da linha, ou executa o Home na coluna de navegação
     */
	protected void executeHome() {
		try {
			int linha = getSelectedRow();
			int coluna = getSelectedColumn();
			if (coluna < 0) coluna = 0;
			
			if (getRowCount() == 0) {
				return;
			}
			if (linha < 0) {
				selecionarCelula(0, 0);
			} else {
				int colunaModel = convertColumnIndexToModel(coluna);
				SpreadColumn colunaSpread = colunas.get(colunaModel);
				// In an editable navigation column, the key goes to the column's own Home handling
				// after the editor opens. Otherwise the first view column is selected, even if it
				// is not editable.
				if (colunaSpread instanceof ColunaNavegacao && isCellEditable(linha, coluna)) {
					editCellAt(linha, coluna, new MouseEvent(this, 1101, System.currentTimeMillis(), 0, 0, 0, 2, false));
					((ColunaNavegacao)colunaSpread).executaHome();
				} else {
					selecionarCelula(linha, 0);		
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar a tecla Home na Spread");
		}
	}
	
	/**
     * Sobe o foco em 10 registros na mesma coluna, e finaliza edição da célula atual
     */
	protected void executePgUp() {
		try {
			int linha = getSelectedRow();
			int coluna = getSelectedColumn();
			if (coluna < 0) coluna = 0;
			
			if (getRowCount() == 0) {
				return;
			}
			if (linha < 0) {
				selecionarCelula(0, 0);
			} else {
				int colunaModel = convertColumnIndexToModel(coluna);
				SpreadColumn colunaSpread = colunas.get(colunaModel);
				if (colunaSpread instanceof ColunaNavegacao && isCellEditable(linha, coluna)) {
					editCellAt(linha, coluna, new MouseEvent(this, 1101, System.currentTimeMillis(), 0, 0, 0, 2, false));
					((ColunaNavegacao)colunaSpread).executaPgUp();
				} else {
					// Moves 10 rows up, clamped at 0. Example: row 25 goes to 15, and row 7 goes
					// to 0.
					linha = linha - 10;
					if (linha < 0) {
						linha = 0;
					} 
					selecionarCelula(linha, coluna);		
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar a tecla PageUp na Spread");
		}
	}
	
	/**
     * Desce o foco em 10 registros na mesma coluna, e finaliza edição da célula atual
     */
	protected void executePgDown() {
		try {
			int linha = getSelectedRow();
			int coluna = getSelectedColumn();
			if (coluna < 0) coluna = 0;
			
			if (getRowCount() == 0) {
				return;
			}
			if (linha < 0) {
				this.selecionarCelula(0, 0);
			} else {
				int colunaModel = convertColumnIndexToModel(coluna);
				SpreadColumn colunaSpread = colunas.get(colunaModel);
				if (colunaSpread instanceof ColunaNavegacao && isCellEditable(linha, coluna)) {
					editCellAt(linha, coluna, new MouseEvent(this, 1101, System.currentTimeMillis(), 0, 0, 0, 2, false));
					((ColunaNavegacao)colunaSpread).executaPgDown();
				} else {
					// Moves 10 rows down, clamped at the last row. Example: with 12 rows, row 5
					// goes to 11.
					linha = linha + 10;
					if (linha > getRowCount() - 1) {
						linha = getRowCount() - 1;
					} 
					selecionarCelula(linha, coluna);		
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar a tecla PageDown na Spread");
		}
	}
	
	/**
     * Vai para a última coluna da mesma linha, ou executa o End na coluna de navegação
     */
	protected void executeEnd() {
		try {
			int linha = getSelectedRow();
			int coluna = getSelectedColumn();
			if (coluna < 0) coluna = 0;
			
			if (getRowCount() == 0) {
				return;
			}
			if (linha < 0) {
				selecionarCelula(0, 0);
			} else {
				int colunaModel = convertColumnIndexToModel(coluna);
				SpreadColumn colunaSpread = colunas.get(colunaModel);
				if (colunaSpread instanceof ColunaNavegacao && isCellEditable(linha, coluna)) {
					editCellAt(linha, coluna, new MouseEvent(this, 1101, System.currentTimeMillis(), 0, 0, 0, 2, false));
					((ColunaNavegacao)colunaSpread).executaEnd();
				} else {
					// Selects the last view column, which may be a column collapsed to zero width
					// by hideColumn.
					selecionarCelula(linha, getColumnViewCount()-1);		
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar a tecla End na Spread");
		}
	}
	
	protected void executeAuxilio() {
		try {
			int linha = getSelectedRow();
			int coluna = getSelectedColumn();
			if (coluna < 0) coluna = 0;
			
			if (getRowCount() == 0) {
				return;
			}
			if (linha < 0) {
				this.selecionarCelula(0, 0);
			} else {
				int colunaSelModel = convertColumnIndexToModel(coluna);
				SpreadColumn colunaSel = colunas.get(colunaSelModel);
				// A String column that is not being edited shows its trimmed text, or null when
				// blank, in a read-only modal dialog. An editable column of the F4-helper kind
				// opens its editor and runs the helper.
				if (colunaSel instanceof ColunaString && isEditing() == false) {
					this.exibeTelaDeTextoAuxiliar(getValorString(linha, colunaSel.getNome()));
				} else if (colunaSel instanceof ColunaComAuxilioEmF4 && isCellEditable(linha, coluna)) {
					editCellAt(linha, coluna, new MouseEvent(this, 1101, System.currentTimeMillis(), 0, 0, 0, 2, false));
					((ColunaComAuxilioEmF4)colunaSel).executarAuxilioNoEditor();
				}
			}
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar a tecla End na Spread");
		}
		
	}
	
	// Métodos para edição automatica das celulas
	
	/**
	 * Altera o foco da celula em edicao para a celula de indice
	 */
	public void editarCelula(int linha, int indCol) {
		// The argument is converted to a view index and back to its model index to index colunas,
		// which is ordered by model index.
		indCol = convertColumnIndexToView(indCol);
		// Both overloads share the name-based path, which commits the current edit before moving.
		editarCelula(linha, colunas.get(convertColumnIndexToModel(indCol)).getNome());
	}

	/**
	 * Altera o foco da celula em edicao para a celula de nome
	 */
	public void editarCelula(int linha, String nomeColuna) {
		// The name is resolved to its model index and then to its view position.
		int colView = convertColumnIndexToView(convertColumnNameToIndexModel(nomeColuna));
		// If the open editor refuses to stop, for example on a value it rejects, the selection
		// stays where it is.
		if (isEditing() && cellEditor != null && !cellEditor.stopCellEditing()) {
			return;
		}
		requestFocus();
		selecionarCelula(linha, colView);
	}

	/**
	 * Faz a edicao da proxima celula, com origem da selecao no incioColuna, da 
	 * linha corrente abaixo.
	 * Executa o evento de incluir se couber.
	 * 
	 * @param direcao 1 avança, -1 retrocede
	 * @param incluir
	 */
	protected void editarProximaCelula(int direcao, boolean incluir) {
		// Rows are appended only when moving forward and when insertion is allowed.
		incluir = incluir && direcao != -1 && permiteInclusao; 
		
		int linha = getSelectedRow();
		int coluna = getSelectedColumn();
		if (coluna < 0) coluna = 0;
		
		// With no selection, an empty table passes focus on; otherwise the search starts on row 0.
		if (linha < 0) {
			if (getRowCount() == 0) {
				transferFocus();
				return;
			} 
			linha = 0;
		}
		
		RowColumnWrapper next = getNextCellEditable(linha, coluna, !incluir, direcao);
		// When no cell follows, moving forward appends a row, with adapter approval, and selects
		// its first editable column. Otherwise the selection wraps to the first editable cell of
		// the table. Example: Shift+Enter on the first editable cell wraps back to that same first
		// cell.
		if (next == null) {
			if (incluir) {
				if (executaSpreadModelListners(getRowCount()-1, 1)) {
					// Editing is stopped before addRow, so the pending value is committed to its
					// own row.
					this.editingStopped(new ChangeEvent(this));
					this.addRow();
					Integer indColInicio = getNextColumnEditableInRow(getRowCount()-1, 1);
					selecionarCelula(getRowCount()-1, indColInicio == null ? 0 : indColInicio);
					executaSpreadModelListners(getRowCount()-1, 2);
				}
			} else {
				editarPrimeiraCelula();
			}
		} else {
			selecionarCelula(next.getRow(), next.getColumn());
		}
	}
	
	/**
	 * Edita a proxima linha, na primeira coluna editavel, executa o evento de incluir se couber.
	 */
	protected void editarProximaLinha(boolean incluir) {
		incluir = incluir && permiteInclusao;

		// -1 comes back only for an empty table, which passes focus on.
		int proximaLinha = getNextRowEditable(incluir);
		if (proximaLinha == -1) {
			transferFocus();
		} else {
			Integer coluna = getNextColumnEditableInRow(proximaLinha, 1);
			this.selecionarCelula(proximaLinha, coluna == null ? 0 : coluna);
		}
	}
	
	/**
	 * Edita a primeira celula editavel da primeira linha.
	 */
	public void editarPrimeiraCelula() {
		// An empty table is left untouched.
		if (getRowCount() <= 0) return;
		Integer primeiraColuna = getNextColumnEditableInRow(0, 1);
		if (primeiraColuna != null) {
			selecionarCelula(0, primeiraColuna);
		} else {
			selecionarCelula(0, 0);
		}
	}
	
	public boolean editCellAt(int linha, int coluna) {
		return super.editCellAt(linha, coluna);
	}
	
	/**
	 * Executa o unico meodo de selecao da celula para q a celula seja editada se for possivel.
	 */
	protected void selecionarCelula(int linha, int coluna) {
		// The pending edit is committed first. If the editor refuses, the selection does not move.
		if (isEditing() && cellEditor != null && !cellEditor.stopCellEditing()) {
			return;
		}
		
		super.setRowSelectionInterval(linha,linha);
		super.setColumnSelectionInterval(coluna,coluna);
		
		int xReal = 0;
		// Example: view widths of 80 and 120 with coluna 2 give xReal 200.
		for (int i = 0; i < coluna; i++) {
			xReal += this.getColumnModel().getColumn(i).getWidth();
		}
		
		// The x position is the sum of view column widths. The width comes from colunas by the
		// model index of the view column.
		this.scrollRectToVisible(new Rectangle(xReal, rowHeight * linha, colunas.get(convertColumnIndexToModel(coluna)).getLargura(), rowHeight));
	}
	
	/**
	 * Searches the rest of the current row in the given direction, then only the adjacent row,
	 * starting from its first or last column. Cell locks and colunasNaoEditaveis are not consulted
	 * here; only each column's isEditavel and isVisivel and the row locks count. If the adjacent
	 * row is locked, the result is null.
	 */
	private RowColumnWrapper getNextCellEditable(int linha, int coluna, boolean incluir, int direcao) {
		if (allDisable) {
			return null;
		}
		Integer proximaColunaSel = this.getNextColumnEditableInRow(linha, coluna, direcao);
		if (proximaColunaSel != null) {
			return new RowColumnWrapper(linha, proximaColunaSel);
		} else {
			int incremento = direcao;
			int proximaLinha = linha + incremento;
			
			if (proximaLinha < 0 || proximaLinha >= getRowCount()) {
				return null;
			}
			Integer colunaSel = getNextColumnEditableInRow(proximaLinha, direcao);
			
			if (colunaSel != null) {
				return new RowColumnWrapper(proximaLinha, colunaSel);
			}
		}
		return null;
	}

	private int getNextRowEditable(boolean incluir) {
		// An empty table returns -1, so the caller transfers focus instead of selecting a row.
		if (getRowCount() <= 0) return -1;
		// With no selection, the first row is chosen.
		if (getSelectedRow() < 0) return 0;
		
		// On the last row, a row is appended when that is allowed and the adapters approve;
		// otherwise the search wraps to row 0.
		if (getSelectedRow() == getRowCount()-1) {
			if (incluir) {
				if (executaSpreadModelListners(getRowCount()-1, 1)) {
					addRow();
					executaSpreadModelListners(getRowCount()-1, 2);
					return getRowCount()-1;
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		} else {
			return getSelectedRow()+1;
		}
	}
	
	private Integer getNextColumnEditableInRow(int linha, int direcao) {
		// Starts one step outside the range, -1 going forward or the column count going backward,
		// so the first column checked is the first or the last.
		return getNextColumnEditableInRow(linha, direcao == 1 ? -1 : getColumnViewCount(), direcao);
	}
	
	/**
	 * Recurses one view column at a time, skipping columns that are not editable or not visible.
	 * Example: view columns [A read-only, B editable] searched forward from -1 check 0 (skipped)
	 * and return 1.
	 */
	private Integer getNextColumnEditableInRow(int linha, int colInicio, int direcao) {
		if (allDisable || (linhasNaoEditaveis != null && linhasNaoEditaveis.contains(linha))) {
			return null;
		}
		
		int incremento = direcao;
		int col = colInicio + incremento;
		
		if (col < 0 || col >= getColumnViewCount()) {
			return null;
		}
		
		int colModel = convertColumnIndexToModel(col);
		SpreadColumn coluna = getColunas().get(colModel);
		if (coluna.isEditavel() && coluna.isVisivel()) {
			return col;
		} else {
			return getNextColumnEditableInRow(linha, col, direcao);
		}
	}
	
	public void imprimirSpread() {
		try {
			new DialogImprimirSpread(this).setVisible(true);
		} catch (Exception ex) {
			throw new MultitecRuntimeException("Erro ao imprimir a Spread",ex);
		}
	}

	protected void exportarSpread(ActionEvent event) {
		new ExportarSpreadDialog(event.getActionCommand(), this).setVisible(true);
	}
	
	public int convertColumnNameToIndexModel(String nome) {
		// The lookup ignores case, since names are stored upper-cased. Every name-based method
		// therefore throws MultitecRuntimeException for an unknown name.
		int col = nomesColunas.indexOf(nome.toUpperCase());
		if (col < 0) {
			throw new MultitecRuntimeException("Coluna "+nome+" não encontrada na Spread ");
		}
		return col;
	}
	
	public List<SpreadColumn> getColunas() {
		// Returns the live list, so changes made by callers affect the table.
		return colunas;
	}
	
	public SpreadColumn getColuna(String nome) {
		int index = convertColumnNameToIndexModel(nome);
		return colunas.get(index);
	}
	
	public void showColumn(String nomeColuna){ 
		showColumn(convertColumnNameToIndexModel(nomeColuna));
	}

	/**
	 * The index is a model index. The column must still be in the view, because columns removed by
	 * configuraSpread have no view position. The method restores a minimum width of 15, an
	 * unbounded maximum and the column's own width.
	 */
	public void showColumn(int coluna) {
		SpreadColumn c = colunas.get(coluna);
		c.setVisivel(true);
		coluna = this.convertColumnIndexToView(coluna);
		TableColumn col = this.getColumnModel().getColumn(coluna);
		col.setMinWidth(15);
		col.setMaxWidth(Integer.MAX_VALUE);
		col.setPreferredWidth(c.getLargura());
	}
	
	public void hideColumn(String nomeColuna){
		hideColumn(convertColumnNameToIndexModel(nomeColuna));
	}

	/**
	 * Collapses the column to zero width while keeping it in the view, so view indexes do not
	 * change. Navigation skips it because isVisivel becomes false.
	 */
	public void hideColumn(int coluna) {
		SpreadColumn c = colunas.get(coluna);
		c.setVisivel(false);
		coluna = this.convertColumnIndexToView(coluna);
		TableColumn col = this.getColumnModel().getColumn(coluna);
		col.setMinWidth(0);
		col.setMaxWidth(0);
		col.setPreferredWidth(0);
	}
	
	private void exibeTelaDeTextoAuxiliar(String texto) {
		try {
			final JDialog f = new JDialog();
			f.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			// A modal dialog, so setVisible blocks until the Ok button disposes it.
			f.setModal(true);
			f.setLayout(new BorderLayout());
			JPanel panel = new JPanel(new BorderLayout());
			TextArea textArea = new TextArea();
			textArea.setEditable(false);
			textArea.setSize(500, 400);
			textArea.setText(texto);
			panel.add(textArea);
			
			f.add(panel, BorderLayout.CENTER);
			
			final JPanel panelBotao = new JPanel(new FlowLayout(FlowLayout.CENTER));
			Button botaoOk = new Button("Ok");
			panelBotao.add(botaoOk);
			f.add(panelBotao, BorderLayout.SOUTH);
			
			botaoOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					f.dispose();
				}
			});
			
			f.pack();
			
			botaoOk.requestFocus();
			
			//centralizando a tela
			f.setLocationRelativeTo(null);
			f.setVisible(true);
			
			botaoOk.requestFocus();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir texto na caixa auxiliar da Spread");
		}
	}
	
	/**
	 * Ordena a Spread de forma Crescente/Decrescente
	 */
	public void ordenarSpread(int column) {
		if (!permiteOrdenacao) {
			return;
		}
		// The argument is a view column from the header. The renderer keeps that view index, while
		// columnOrdenada stores the model index.
		final int indexModel = this.convertColumnIndexToModel(column);
		// Any sort adapter returning false cancels the sort before any state changes.
		if (!executaSpreadOrderListners(indexModel, 0)) return;
		
		headerRenderer.setColunaOrdenada(column);
		
		// Sorting the same column again reverses the order, while a new column starts ascending.
		// Example: clicking A sorts ascending, A again descending, then B ascending.
		if (columnOrdenada == indexModel) {
			ordemCrescente = !ordemCrescente;
		} else {
			ordemCrescente = true;
		}
		headerRenderer.setAsc(ordemCrescente);
		columnOrdenada = indexModel;
		// The row vectors are sorted in place and no table-changed event is fired; repaint alone
		// shows the new order. Row locks and row colors are moved along with their rows.
		final List<Vector> ordemAnterior = new ArrayList<Vector>(this.modeloSpread.getDataVector());
		// The copy keeps the old order of the same row objects, so reindexaAposOrdenacao can map
		// each old index to its new one.
		Collections.sort(this.modeloSpread.getDataVector(), new Comparator<Vector>() {
			@SuppressWarnings("unchecked")
			public int compare(Vector v1, Vector v2) {
				try {
					Comparable val1 = (Comparable)v1.get(indexModel);
					Comparable val2 = (Comparable)v2.get(indexModel);
					
					// Nulls come first when ascending and last when descending, and two nulls are
					// equal.
					if (val1 == null && val2 != null) {
						return ordemCrescente ? -1 : 1;
					} else if (val1 != null && val2 == null) {
						return ordemCrescente ? 1 : -1;
					} else if (val1 == null && val2 == null) {
						return 0;
					} else {
						// Strings are compared with their accents removed.
						if (val1 instanceof String) val1 = StringUtils.retirarAcentos((String)val1);
						if (val2 instanceof String) val2 = StringUtils.retirarAcentos((String)val2);
					}
					return ordemCrescente ? val1.compareTo(val2) : val2.compareTo(val1);
				} catch (Exception e) {
					return 0;
				}
			}
		});
		reindexaAposOrdenacao(ordemAnterior);
		this.executaSpreadOrderListners(indexModel, 1);
		this.repaint();
	}
	
	private void reindexaAposOrdenacao(List<Vector> ordemAnterior) {
		// An IdentityHashMap is used because Vector.equals compares contents. Two rows with equal
		// values would collide in a regular map, while identity keeps every row distinct.
		Map<Vector, Integer> posicoes = new IdentityHashMap<Vector, Integer>();
		List dados = this.modeloSpread.getDataVector();
		for (int j = 0; j < dados.size(); j++) {
			posicoes.put((Vector)dados.get(j), j);
		}
		Map<Integer, Integer> novaLinha = new HashMap<Integer, Integer>();
		for (int i = 0; i < ordemAnterior.size(); i++) {
			// Maps each old index to its new index. Example: rows [b, a] sorted ascending give
			// {0→1, 1→0}.
			novaLinha.put(i, posicoes.get(ordemAnterior.get(i)));
		}
		if (linhasNaoEditaveis != null) {
			Set<Integer> novas = new HashSet<Integer>();
			for (Integer l : linhasNaoEditaveis) {
				novas.add(novaLinha.containsKey(l) ? novaLinha.get(l) : l);
			}
			linhasNaoEditaveis = novas;
		}
		if (celulasNaoEditaveis != null) {
			Set<RowColumnWrapper> novas = new HashSet<RowColumnWrapper>();
			for (RowColumnWrapper l : celulasNaoEditaveis) {
				// Keys are changed before they are added to the new set, so each is hashed with
				// its final row. Entries with a null row, which are column-only, stay as they are.
				if (l.getRow() != null && novaLinha.containsKey(l.getRow())) l.setRow(novaLinha.get(l.getRow()));
				novas.add(l);
			}
			celulasNaoEditaveis = novas;
		}
		if (coresCelulas != null) {
			Map<RowColumnWrapper, ColorWrapper> novas = new HashMap<RowColumnWrapper, ColorWrapper>();
			for (Map.Entry<RowColumnWrapper, ColorWrapper> e : coresCelulas.entrySet()) {
				RowColumnWrapper l = e.getKey();
				if (l.getRow() != null && novaLinha.containsKey(l.getRow())) l.setRow(novaLinha.get(l.getRow()));
				novas.put(l, e.getValue());
			}
			coresCelulas = novas;
		}
	}
	
    //Metodos para tratar do param_usu
    @Override
	public void exibeValorInicialPorUsuario() {
    }

	public Aa361 getConfiguracaoUsuario(boolean apenasAtual) {
    	// With apenasAtual set, the stored configuration is returned, possibly null, and nothing
    	// is rebuilt.
    	if (apenasAtual) {
    		return config;
    	}
		if (config == null) {
			config = new Aa361();
		}
		config.getAa3611s().clear();
		// One entry is recorded for each view position whose model index differs. Example: view
		// order of model indexes [1, 0, 2] records 1→0 and 0→1.
		for (int i = 0; i < this.columnModel.getColumnCount(); i++) {
			if (i != super.convertColumnIndexToModel(i)) {
				Aa3611 ordem = new Aa3611();
				ordem.setAa3611colorigem(super.convertColumnIndexToModel(i));
				ordem.setAa3611coldestino(i);
				config.addToAa3611s(ordem);
			}
		}
		// With no moves and no status, the configuration is flagged for deletion.
		if ((config.getAa3611s() == null ||  config.getAa3611s().size() == 0) && config.getAa361status() == null){
			config.setDeletar(true);
		}
		return config;
    }

	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return this.tabbedPaneInstaled;
	}
	
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}
	
	public void limpaComponente() {
		// Rows are cleared only when removal is allowed.
		if(permiteExclusao){
			apagarSpread();
		}
	}
	
	public void limparInstancias(){
		// Every ColunaInstancia cell is set to null in every row. SpreadModel turns that null into
		// the column default.
		if (this.getRowCount() > 0) {
			List<String> nomes = new ArrayList<String>();
			for (SpreadColumn c : colunas){
				if (c instanceof ColunaInstancia){
					nomes.add(c.getNome());
				}
			}
			if (nomes.size() > 0) {
				for (int i = 0; i < this.getRowCount(); i++) {
					for (String x : nomes) {
						setValueAt(null, i, x);
					}
				}
			}
		}	
	}
	
	public void modoConfiguracaoUsuario(boolean ordenaAuto, boolean item1, boolean ordenaPersonalizada) {
		// In custom-order mode, the data is cleared and the popup listener is removed. A single
		// locked row is added and a menu for reordering columns is attached. Otherwise the table
		// is just disabled.
		if (ordenaPersonalizada ){
			apagarSpread();
			this.removeMouseListener(popUpImprimirListner);
			if (getParent() != null) {
				this.getParent().removeMouseListener(popUpImprimirListner);
			}
			this.addRow();
			this.setHabilitado(false);
			this.setDisableAllCells(true);
			this.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(ordenaAuto, item1, "Reordenar colunas")); 
		} else {
			this.setEnabled(false);
		}
	}
	
	/**
	 * Each stored entry moves the view column of its origin model index to its destination
	 * position. Model indexes with no view position (-1) and columns already in place are skipped.
	 * Each move shifts the columns between its two positions. With isAplicado set, the
	 * configuration is applied afterwards.
	 */
	@SuppressWarnings({"static-access", "unchecked", "rawtypes"})
	public void setConfiguracaoUsuario(Aa361 config, boolean isAplicado) {
		this.config = config;
		if (config != null && config.getAa3611s().size() > 0) {
			for (Aa3611 ordem : (Set<Aa3611>) (Set) config.getAa3611s()) {
				int colOld = this.convertColumnIndexToView(ordem.getAa3611colorigem());
				if (colOld > -1 && colOld != ordem.getAa3611coldestino()) {
					moveColumn(this.convertColumnIndexToView(ordem.getAa3611colorigem()), ordem.getAa3611coldestino());
				}
			}
		}
		if(isAplicado){
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, isAplicado, UIManager.getBorder("Table.border"));
		}
	}

	public void setHabilitado(boolean isOrdenaAuto) {
		setHabilitado(isOrdenaAuto, null);
	}
	
	public void setHabilitado(boolean isOrdenaAuto, Integer op) {
		// op 4 forces the table disabled. Whether op equals 6 is passed as the flag to
		// configuraPorUsuario.
		if (op != null && op.intValue() == 4){ 
			setEnabled(false);
		} else {
			setEnabled(isOrdenaAuto);
		}
		if (config != null){
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(
					config, this, op != null && op.intValue() == 6, UIManager.getBorder("Table.border"));
		}
	}

	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
	}
	
	//*************************************************************************
	
	@Override
	public void requestFocus() {
		// If the tab holding the table is not showing, that tab is selected first.
		if(!(this.tabbedPaneInstaled == null || this.tabbedPaneInstaled.getTabbedPane().getComponentAt(this.tabbedPaneInstaled.getTabbedIndex()).isShowing())){
			this.tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
		}
		// The focus request is queued on the event thread, so it runs after the events already
		// pending, such as a tab switch.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				requestInThread();
			}
		});
	}
	
	private void requestInThread() {
		// Calls the JTable version directly, so the override's invokeLater is not entered again.
		super.requestFocus();
	}
	
    /**
     * The popup trigger is checked on both press and release, because platforms differ on which
     * mouse event carries it.
     */
    private MouseAdapter popUpImprimirListner = new MouseAdapter() {
    	public void mouseClicked(MouseEvent e) {
    		requestFocus();
    	};
		
    	public void mousePressed(MouseEvent e) {
    		if(e.isPopupTrigger()){
    			Spread.this.showPopup(e);
    		}
		};
		
		public void mouseReleased(MouseEvent e) {
			if(e.isPopupTrigger()){
				Spread.this.showPopup(e);
			}
		};
	};

	public void showPopup(MouseEvent e){
		menuSpread.show(this, e.getX(), e.getY());
	}
	
	private MouseAdapter listnerOrdenacao = new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			// Converts the click to a view column index and sorts by it.
			int col = getTableHeader().columnAtPoint(new Point(e.getX(), e.getY()));
			ordenarSpread(col);
		}
	};
	
	public void ordenarColunasPeloModelo(){
		// Moves view columns back into model order. posicaoPeloModelo gives each column's target
		// as the number of view columns with a smaller model index.
		for (int i = 0; i < this.columnModel.getColumnCount(); i++) {
			int colModel = posicaoPeloModelo(super.convertColumnIndexToModel(i));
			if (colModel != i) {
				super.moveColumn(i, colModel);
				i = 0;
			}
		}
	}
	
	private int posicaoPeloModelo(int colModel) {
		// Example: view model indexes [2, 0, 3] give model index 2 the target position 1.
		int pos = 0;
		for (int v = 0; v < this.columnModel.getColumnCount(); v++) {
			if (this.columnModel.getColumn(v).getModelIndex() < colModel) pos++;
		}
		return pos;
	}
	
	/****************** Metodos usados para congelar a Spread ******************************************/

	public void setColumnsFroozen(int columnsFroozen, ScrollPaneFroozen scrollPaneFroozen) {
		// The number of leftmost view columns kept fixed while scrolling sideways.
		this.columnsFroozen = columnsFroozen;
		// The header is replaced with FroozenHeader, which paints the same fixed band as the table
		// body.
		setTableHeader(new FroozenHeader(getColumnModel()));
		scrollPaneFroozen.setFroozen(true);
		scrollPaneFroozen.setViewportView(this);
		// SIMPLE_SCROLL_MODE repaints the whole view on each scroll instead of copying pixels, so
		// the fixed band is redrawn at the new position.
		scrollPaneFroozen.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
		scrollPaneFroozen.getHorizontalScrollBar().addMouseMotionListener(
				new MouseMotionAdapter(){
					@Override
					public void mouseDragged(MouseEvent e) {
						// Dragging the horizontal bar stops editing, and clears the selection when
						// the selected column lies beyond the frozen ones.
						if(getCellEditor() != null){
							getCellEditor().stopCellEditing();
						}
						if(getSelectedRow() >= 0 && (getSelectedColumn()+1) > columnsFroozen){
							Spread.this.getSelectionModel().removeSelectionInterval(0, getRowCount());
						}
					}
				}
		);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (columnsFroozen > 0) {
			int largura = getColumnsFroozenSize();
			Point p = getLocation();
			
			// A negative location means the table is scrolled inside the viewport. The frozen
			// columns are painted again into an image and drawn at |x|, so they stay at the
			// viewport's left edge. Example: scrolled by 150 with a frozen width of 200, the image
			// goes at 150 and the separator at 350.
			if (p.x < 0) {
				BufferedImage imagem = new BufferedImage(largura, getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g2 = imagem.createGraphics();
				g2.setClip(0, 0, largura, getHeight());
				super.paintComponent(g2);
				int curX = Math.abs(p.x);
				g.drawImage(imagem, curX , 0, null);
				g2.dispose();
				
				int x = curX + largura;
				g.drawLine(x, 0 , x, getHeight());
			} else {
				int x = Math.abs(p.x) + largura;
				g.drawLine(x, 0 , x, getHeight());
			}
		}
	}
	
	public void moverScrollBarFroozen(int coluna) {
		if (columnsFroozen > 0) {
			// Acts only while scrolled. If the column starts under the frozen band, the scroll
			// moves left. Example: atualX 300, frozen width 200 and column start 400 give
			// diferenca 100, so atualX becomes 300 - (200 - 100 + 2) = 198.
			double atualX = Math.abs(this.getLocation().getX());
			if (atualX != 0) {
				int largura = this.getColumnsFroozenSize();
				
				int xReal = 0;
				for (int i = 0; i < coluna; i++) {
					xReal += getColumnModel().getColumn(i).getWidth();
				}
				int diferenca = xReal - ((int)atualX);
				if (diferenca < largura) {
					atualX = atualX - (largura - diferenca + 2);//+2 pixel para nao sobrepor a linha separadora
				}
				this.scrollRectToVisible(new Rectangle((int)atualX, rowHeight * getSelectedRow(), colunas.get(coluna).getLargura(), rowHeight));
			}
		}
	}
	
	private int getColumnsFroozenSize() {
		// Sums the widths of the first columnsFroozen view columns.
		int soma = 0;
		for (int i = 0; i < columnsFroozen; i++) {
			soma += getColumnModel().getColumn(i).getWidth();
		}
		return soma;
	}

	/**
	 * Gives the header the same fixed band as the table body, so the frozen header labels stay
	 * above their columns.
	 */
	private class FroozenHeader extends JTableHeader {

		FroozenHeader(TableColumnModel model) {
			super(model);
		}

		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			
			int largura = getColumnsFroozenSize();
			Point p = getLocation();
			
			if (p.x < 0) {
				BufferedImage imagem = new BufferedImage(largura, getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g2 = imagem.createGraphics();
				g2.setClip(0, 0, largura, getHeight());
				super.paintComponent(g2);
				int curX = Math.abs(p.x);
				g.drawImage(imagem, curX , 0, null);
				g2.dispose();

				int x = curX + largura;
				g.drawLine(x, 0 , x, getHeight());
			} else {
				int x = Math.abs(p.x) + largura;
				g.drawLine(x, 0 , x, getHeight());
			}
		}
	}
	
	public MultiLineHeaderRenderer getHeaderRenderer() {
		return headerRenderer;
	}
	
	/**
	 * Returns null before the first column is added.
	 */
	public DefaultTableModel getModeloSpread() {
		return modeloSpread;
	}
	
	//classes Internas: 
	
	private class SpreadModel extends DefaultTableModel {
		
		public void insertRow(int linha) {
			// Default values are computed for the target row index. Locks and colors are shifted
			// before super.insertRow adds the row.
			Object[] valores = new Object[colunas.size()];
			int k = 0;
			for (SpreadColumn c : colunas) {
				valores[k] = c.getValorDefault(linha);
				k++;
			}
			reindexaParametros(linha, true);
			super.insertRow(linha, valores);
		}
		
		public void removeRow(int linha) {
			// Locks and colors are shifted first, while linha still points at the row being
			// removed.
			reindexaParametros(linha, false);
			super.removeRow(linha);
		}
		
		public void addRow() {
			Object[] valores = new Object[colunas.size()];
			int k = 0;
			for (SpreadColumn c : colunas) {
				// The current row count is the index the new row will have.
				valores[k] = c.getValorDefault(this.getRowCount());
				k++;
			}
	        super.addRow(valores);
	    }
		
		public void setValueAt(Object valor, int linha, int coluna) {
			Object valorFinal;
			// Null is replaced by the column default for that row. Other values go through
			// castValor, and any failure is rethrown with the row and column added. Indexes here
			// are model indexes.
			if (valor == null) {
				valorFinal = colunas.get(coluna).getValorDefault(linha);
			} else {
				try {
					valorFinal = colunas.get(coluna).castValor(valor, linha, coluna);
				} catch (Exception e) {
					throw new MultitecRuntimeException("Erro ao setar valor para a linha "+linha+" e coluna "+coluna+" na Spread\n"+e.getMessage());
				}
			}
			super.setValueAt(valorFinal, linha, coluna);
		}
		
		public int getColumnCount() {
			return super.getColumnCount();
		}
		
		public boolean isCellEditable(int linha, int coluna) {
			// The checks run in order: allDisable, then the fast path with no locks at all, then
			// the cell, row and column locks. JTable passes model columns here.
			if(allDisable){
				return false;
			} else if (celulasNaoEditaveis == null && linhasNaoEditaveis == null && colunasNaoEditaveis == null) {
				return true;
			} else if (celulasNaoEditaveis != null && celulasNaoEditaveis.contains(new RowColumnWrapper(linha, coluna))) {
				return false;
			} else if (linhasNaoEditaveis != null && linhasNaoEditaveis.contains(linha)) {
				return false;
			} else if (colunasNaoEditaveis != null && colunasNaoEditaveis.contains(coluna)) {
				return false;
			} else {
				return true;
			}
		}
		
		/**
		 * Reindexa todos os parametros de controle das linhas a frente da linha afetada pela insercao
		 * ou exclusao
		 */
		private void reindexaParametros(int linha, boolean insercao) {
			//linhas
			if (linhasNaoEditaveis != null) {
				// The row at the remove point loses its lock; on insert, the existing row moves
				// down by one with the rows after it.
				if (!insercao) linhasNaoEditaveis.remove(new Integer(linha));//removendo a linha apagada
				// Integers cannot be changed in place. Every lock at or after linha is therefore
				// removed and added back shifted. Example: locks {1, 2, 5} with an insert at 2
				// become {1, 3, 6}; a removal at 2 gives {1, 4}.
				Set<Integer> dadosAlterar = new HashSet<Integer>();
				for (Integer l : linhasNaoEditaveis) {
					if (l.compareTo(linha) >= 0) {
						dadosAlterar.add(l);
					}
				}
				linhasNaoEditaveis.removeAll(dadosAlterar);
				for (Integer l : dadosAlterar) {
					if (insercao) {
						l++;
					} else {
						l--;
					}
					linhasNaoEditaveis.add(l);
				}
				dadosAlterar.clear();
				dadosAlterar = null;
			}
			
			//celulas
			if (celulasNaoEditaveis != null) {
				// Column-only entries with a null row are skipped. On removal, cells of the
				// removed row are dropped, and cells on later rows are shifted.
				Set<RowColumnWrapper> dadosAlterar = new HashSet<RowColumnWrapper>();
				Set<RowColumnWrapper> remover = new HashSet<RowColumnWrapper>();
				for (RowColumnWrapper l : celulasNaoEditaveis) {
					if (l.getRow() == null) {
						continue;
					}
					if(!insercao && l.getRow() == linha){ 
						remover.add(l);
					}else if (l.compareTo(new RowColumnWrapper(linha, null)) >= 0) {
						dadosAlterar.add(l);
					}
				}
				if (remover != null) {
					celulasNaoEditaveis.removeAll(remover);
				}
				// Entries leave the set before setRow changes their hash, and they are added back
				// afterwards.
				celulasNaoEditaveis.removeAll(dadosAlterar);
				for (RowColumnWrapper l : dadosAlterar) {
					if (insercao) {
						l.setRow(l.getRow() + 1);
					} else {
						l.setRow(l.getRow() - 1);
					}
					celulasNaoEditaveis.add(l);
				}
			}
			
			// Colors follow the same pattern as cells, but only while possuiLinhaPintadas is set.
			if (coresCelulas != null && possuiLinhaPintadas) {
				Map<RowColumnWrapper, ColorWrapper> dadosAlterar = new HashMap<RowColumnWrapper, ColorWrapper>();
				Set<RowColumnWrapper> remover = new HashSet<RowColumnWrapper>();
				for (RowColumnWrapper l : coresCelulas.keySet()) {
					if (l.getRow() == null) {
						continue;
					}
					if(!insercao && l.getRow() == linha){ 
						remover.add(l);
					}else if (l.compareTo(new RowColumnWrapper(linha, null)) >= 0) {
						dadosAlterar.put(l, coresCelulas.get(l));
					}
				}
				for (RowColumnWrapper l : remover) {
					coresCelulas.remove(l);
				}
				for (RowColumnWrapper l : dadosAlterar.keySet()) {
					coresCelulas.remove(l);
				}
				for (RowColumnWrapper l : dadosAlterar.keySet()) {
					ColorWrapper cw = dadosAlterar.get(l);
					if (insercao) {
						l.setRow(l.getRow() + 1);
					} else {
						l.setRow(l.getRow() - 1);
					}
					coresCelulas.put(l, cw);
				}
			}
		}
	}

	/**
	 * A null row or a null column stands for a whole column or a whole row. compareTo looks at the
	 * row only. Rows are changed in place, so a key must be taken out of its set or map before
	 * setRow and put back after.
	 */
	private class RowColumnWrapper implements Comparable {
		private Integer row;
		private Integer column;

		public RowColumnWrapper(Integer linha, Integer coluna) {
			this.row = linha;
			this.column = coluna;
		}

		public int compareTo(Object t) {
			return
				(getRow().intValue() - ((RowColumnWrapper)t).getRow().intValue());
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((column == null) ? 0 : column.hashCode());
			result = prime * result + ((row == null) ? 0 : row.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			RowColumnWrapper other = (RowColumnWrapper) obj;
			if (column == null) {
				if (other.column != null)
					return false;
			} else if (!column.equals(other.column))
				return false;
			if (row == null) {
				if (other.row != null)
					return false;
			} else if (!row.equals(other.row))
				return false;
			return true;
		}

		public Integer getColumn() {
			return column;
		}

		public void setColumn(Integer column) {
			this.column = column;
		}

		public Integer getRow() {
			return row;
		}

		public void setRow(Integer row) {
			this.row = row;
		}
		
		@Override
		public String toString() {
			return "linha="+row+" coluna="+column;
		}
	}
	
//Tratamento para scriptValidacao
	
	public Object getScriptValue() {
		// Builds a new TabelaSpread view for each script read.
		return new TabelaSpread(this);
	}
	
	public void setScriptValue(Object arg0) {
		// Scripts may read the table but never write to it; this always throws.
		throw new RuntimeException("Não é permitido definir valor via Script na Spread");
	}
	
	public String getTipoRetorno() {
		return "Tabela";
	}

	private Action enterAction = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			// Ctrl alone commits any edit and passes focus out of the table.
			if(e.getModifiers() == ActionEvent.CTRL_MASK){
				if(isEditing()){
					editingStopped(new ChangeEvent(this));  
				}
				transferFocus();
			} else {
				if (isEditing()) {
					int col = getEditingColumn();
					SpreadColumn coluna = colunas.get(convertColumnIndexToModel(col));
					if (coluna instanceof ColunaComboBox) {
						// While a combo box's popup is open, Enter sends a synthetic space key
						// press through Robot and stays on the cell. Robot failures are ignored.
						if (((ComboBox)coluna.getEditorComponent()).isPopupVisible()) {
							try {
								Robot robo = new Robot();
								robo.keyPress(KeyEvent.VK_SPACE);
								robo.keyRelease(KeyEvent.VK_SPACE);
							} catch (Exception ex) {
							}
							return;
						} 
					} 
				}
				
				//Shift retrocede, demais avancam
				editarProximaCelula(e.getModifiers() == ActionEvent.SHIFT_MASK ? -1 : 1, true);
			}
		}
	};
}
