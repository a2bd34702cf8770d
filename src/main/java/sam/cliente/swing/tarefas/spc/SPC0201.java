/*
 * Edits one cost sheet (Bd03) for a single month and year, holding cost-center values (Bd031 rows)
 * in the upper grid and account values (Bd032 rows) in the lower grid. The inherited cadastro
 * cycle calls exibirObjeto to load an entity into the period field and both grids, then
 * validarRegistro to check them, then comporObjeto to write them back. Each grid row keeps its
 * entity in the Instancia column, so saving updates existing rows in place. Leaving the period
 * field runs a uniqueness check on year and month. The import button replaces the cost-center grid
 * with values computed by SPC0201BO for the chosen period.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.spc.Bd03;
import sam.vo.spc.Bd031;
import sam.vo.spc.Bd032;

/**
 * 
 * Planilha de Custos
 */
public class SPC0201 extends TelaCadastro {
	/**
	 * The grid/scroll pairs are laid out stacked; every row of sprBd031s and sprBd032s is read
	 * back by index in comporObjeto, so row order and count must stay in step with the navigation
	 * controls below.
	 */
	private ScrollPane scrBd031s; 
	private Spread sprBd031s; 
	private ScrollPane scrBd032s; 
	private Spread sprBd032s; 
	private Label lblBd03ano;
	private TextFieldData txtPeriodo; 
	private Button btnImportarLctosSCE; 

	/**
	 * Each control resolves the Código cell of its grid to an Ab20 or Ab21 entity, and can fill a
	 * row from an id alone.
	 */
	private ControleDeNavegacao controleBd031cc;
	private ControleDeNavegacao controleBd032cta;

	public SPC0201(Frame parent) {
		super(parent, new Bd03());
		setTitle("SPC0201 - Planilha de Custos");
		initComponents();
	} 
	
	protected void initComponents() { 
		scrBd031s = new ScrollPane(); 
		sprBd031s = new Spread(); 
		scrBd032s = new ScrollPane(); 
		sprBd032s = new Spread(); 
		lblBd03ano = new Label(); 
		txtPeriodo = new TextFieldData(); 
		btnImportarLctosSCE = new Button(); 

		Container contentPane = getContentPane(); 
		// With a null layout every component is placed by absolute setBounds, and the preferred
		// size must be computed by hand further down.
		contentPane.setLayout(null); 

		scrBd031s.setBorder(new TitledBorder(null, 
				"Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP)); 
		scrBd031s.setViewportView(sprBd031s); 
		contentPane.add(scrBd031s); 
		scrBd031s.setBounds(2, 30, 562, 228); 

		scrBd032s.setBorder(new TitledBorder(null, 
				"Contas Contábeis", TitledBorder.LEADING, TitledBorder.TOP)); 
		scrBd032s.setViewportView(sprBd032s); 
		contentPane.add(scrBd032s); 
		scrBd032s.setBounds(2, 261, 562, 228); 

		lblBd03ano.setText("Período"); 
		contentPane.add(lblBd03ano); 
		lblBd03ano.setBounds(5, 11, 41, 14); 

		// Leaving the period field triggers the unique-key check on year and month, so a duplicate
		// sheet is flagged before saving.
		txtPeriodo.addFocusListener(new FocusAdapter() { 
			@Override
			public void focusLost(FocusEvent e) { 
				txtPeriodoFocusLost(e); 
			} 
		}); 
		contentPane.add(txtPeriodo); 
		txtPeriodo.setBounds(51, 4, 84, txtPeriodo.getPreferredSize().height); 

		btnImportarLctosSCE.setText("Importar C.Custo de Lctos SCE"); 
		btnImportarLctosSCE.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) { 
				btnImportarLctosSCEActionPerformed(e); 
			} 
		}); 
		contentPane.add(btnImportarLctosSCE); 
		btnImportarLctosSCE.setBounds(235, 3, 168, 27); 

		{ // compute preferred size 
			// The content pane's size is the farthest right and bottom component edge plus the
			// right and bottom insets; for example the account grid ends at y 261 + 228 = 489 and
			// both grids at x 2 + 562 = 564.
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
		pack(); 
		setLocationRelativeTo(getOwner()); 

		// The column names given here are the keys later used by setValueAt, getValueAt,
		// getValorDecimal and editarCelula.
		sprBd031s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("Código").setLarguraTexto(18));
		sprBd031s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30));
		sprBd031s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14));
		sprBd031s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBd031s.configuraSpread();

		// Binds Ab20's ab20codigo and ab20nome to the Código and Nome columns, so setting an id on
		// a row fills both cells.
		this.controleBd031cc = new ControleDeNavegacao(Ab20.class);
		controleBd031cc.adicionaComponente(this.sprBd031s, "ab20codigo", "Código", true);
		controleBd031cc.adicionaComponente(this.sprBd031s, "ab20nome", "Nome");

		sprBd032s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Código").setLarguraTexto(25));
		sprBd032s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(35));
		sprBd032s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14));
		sprBd032s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBd032s.configuraSpread();

		this.controleBd032cta = new ControleDeNavegacao(Ab21.class);
		controleBd032cta.adicionaComponente(this.sprBd032s, "ab21codigo", "Código", true);
		controleBd032cta.adicionaComponente(this.sprBd032s, "ab21nome", "Nome");

		txtPeriodo.setPattern(2);


		super.setComponenteFocoDefault(txtPeriodo);
		super.setFocusOrder(txtPeriodo, btnImportarLctosSCE, sprBd031s, sprBd032s);
		super.setExibeControleThread(true);

	} 
	
	

	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		// Rows are rebuilt from scratch; null list entries are skipped and contador advances only
		// for added rows, so it always matches the index of the row just added.
		Bd03 bd03 = (Bd03) vo;
		Calendar cal = new GregorianCalendar();
		// avoid rolling into the next month when today's day doesn't exist in the target month
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// Stored months are 1-based while Calendar.MONTH is 0-based, so bd03mes 3 becomes 2, which
		// is March.
		cal.set(Calendar.MONTH, bd03.getBd03mes() - 1);
		cal.set(Calendar.YEAR, bd03.getBd03ano());
		
		txtPeriodo.setValor(cal.getTime());

		sprBd031s.apagarSpread();
		int contador = 0;
		for ( Bd031 bd031 : bd03.getBd031s()) {
			if (bd031 == null)
				continue;
			sprBd031s.addRow();
			sprBd031s.setValueAt(bd031.getBd031valor(), contador, "Valor");
			// A row without a cost center gets a null id, leaving its Código and Nome cells empty.
			controleBd031cc.setObjetoIdSpread((bd031.getAb20()==null ? null : bd031.getAb20().getAb20id()), contador);
			sprBd031s.setValueAt(bd031, contador, "instancia");
			contador++;
		}

		sprBd032s.apagarSpread();
		contador = 0;
		for ( Bd032 bd032 : bd03.getBd032s()) {
			if (bd032 == null)
				continue;
			sprBd032s.addRow();
			sprBd032s.setValueAt(bd032.getBd032valor(), contador, "Valor");
			controleBd032cta.setObjetoIdSpread((bd032.getAb21()==null ? null : bd032.getAb21().getAb21id()), contador);
			sprBd032s.setValueAt(bd032, contador, "instancia");
			contador++;
		}

	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		// Checks stop at the first failure by throwing; the period comes first, then the
		// cost-center grid, then the account grid.
		if (txtPeriodo.getValorDate() == null) {
			txtPeriodo.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar o período.");
		}

		// For each row, in order: the code must resolve to an entity, must be at least 7
		// characters long (shorter codes are rejected as groups), and must not repeat an earlier
		// row's code.
		if(sprBd031s.getRowCount() > 0) {
			Ab20 ab20 = null;
			Set<String> ccustos = new HashSet<String>();
			for(int i = 0; i < sprBd031s.getRowCount(); i++) {
				ab20 = (Ab20) this.controleBd031cc.getObjetoInSpread(i);
				if(ab20 == null) {
					this.sprBd031s.editarCelula(i, "Código");
					throw new ValidacaoSpreadException("Necessário informar o centro de custo.", this.sprBd031s, i, "Código");
				}
				if(ab20.getAb20codigo().length() < 7) {
					this.sprBd031s.editarCelula(i, "Código");
					throw new ValidacaoSpreadException("Centro de custo não pode ser grupo.", this.sprBd031s, i, "Código");
				}
				// A repeated code is reported on its second occurrence; for codes A, B, A the
				// error points at row 2, and no cell is opened for editing here.
				if(ccustos.contains(ab20.getAb20codigo())) {
					throw new ValidacaoSpreadException("Existem centros de custo repetidos.", this.sprBd031s, i, "Código");
				}
				ccustos.add(ab20.getAb20codigo());
			}

		}

		if(sprBd032s.getRowCount() > 0) {
			Ab21 ab21 = null;
			Set<String> contas = new HashSet<String>();
			for(int i = 0; i < sprBd032s.getRowCount(); i++) {
				ab21 = (Ab21) controleBd032cta.getObjetoInSpread(i);
				if(ab21 == null) {
					this.sprBd032s.editarCelula(i, "Código");
					throw new ValidacaoSpreadException("Necessário informar a conta.", this.sprBd032s, i, "Código");
				}
				// Accounts follow the same three checks, with 11 characters as the minimum code
				// length.
				if(ab21.getAb21codigo().length() < 11) {
					this.sprBd032s.editarCelula(i, "Código");
					throw new ValidacaoSpreadException("Conta não pode ser grupo.", this.sprBd032s, i, "Código");
				}
				if(contas.contains(ab21.getAb21codigo())) {
					throw new ValidacaoSpreadException("Existem contas repetidas.", this.sprBd032s, i, "Código");
				}
				contas.add(ab21.getAb21codigo());
			}

		}

	}

	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {		
		// Copies the period and both grids back into the entity; rows with an Instancia keep that
		// object and new rows get a fresh one, and a cancelled thread aborts between rows.
		Bd03 bd03 = (Bd03) vo;
		Calendar cal = this.txtPeriodo.getValorCalendar();
		bd03.setBd03ano(cal.get(Calendar.YEAR)); 
		// Converts back to a 1-based month: Calendar.MONTH 11 is stored as 12.
		bd03.setBd03mes(cal.get(Calendar.MONTH) + 1);

		// Clearing first ensures grid rows deleted by the user do not survive in the entity's
		// list.
		if(bd03.getBd031s() != null)
			bd03.getBd031s().clear();

		for(int i = 0; i < sprBd031s.getRowCount(); i++) {
			if(super.isCancelado())
				throw new ThreadCanceladaException();
			
			Bd031 bd031 = (Bd031) sprBd031s.getValueAt(i, "Instancia");
			if(bd031 == null) 
				bd031 = new Bd031();

			bd031.setBd031valor ( sprBd031s.getValorDecimal(i, "Valor") ); 
			bd031.setAb20((Ab20) controleBd031cc.getObjetoInSpread(i));
			bd03.addToBd031s(bd031);
		}

		if(bd03.getBd032s() != null)
			bd03.getBd032s().clear();

		for(int i = 0; i < sprBd032s.getRowCount(); i++) {
			if(super.isCancelado())
				throw new ThreadCanceladaException();
			
			Bd032 bd032 = (Bd032) sprBd032s.getValueAt(i, "Instancia");
			if(bd032 == null) 
				bd032 = new Bd032();

			bd032.setBd032valor (sprBd032s.getValorDecimal(i, "Valor")); 
			bd032.setAb21((Ab21) controleBd032cta.getObjetoInSpread(i));
			bd03.addToBd032s(bd032);
		}
		
		// Besides the grid data, the entity receives the centralizing company, the last-change
		// date and user, and the value of the inherited txtNivel field.
		bd03.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(bd03.getNomeEmpCentralizadora()));
		bd03.setBd03du(this.getDataUsrUltimaAlteracao());
		bd03.setBd03nv(this.txtNivel.getValorInteger());
	}
	
	private void txtPeriodoFocusLost(FocusEvent e) {
		this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// An empty period yields null year and month, which are still passed as query parameters.
		Calendar cal = this.txtPeriodo.getValorCalendar();
		Integer ano = null;
		Integer mes = null;
		if (cal !=null) {
			ano = cal.get(Calendar.YEAR);
			mes = cal.get(Calendar.MONTH) + 1;
		}
		
		return ParametrosWhere.createWhere(
				"bd03ano = :ano AND bd03mes = :mes",
				new String[]{"ano", "mes"},
				new Object[]{ano, mes});
	}
	
	/**
	 * Requires a period and a confirmation, clears the cost-center grid, then fills it in a
	 * background thread from the map of Ab20 id to value returned by the business object.
	 */
	private void btnImportarLctosSCEActionPerformed(ActionEvent e) {
		try {
			if(this.txtPeriodo.getValorDate() == null) {
				this.txtPeriodo.requestFocus();
				throw new ValidacaoException("Necessário informar o período");
			}

			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// The grid is cleared before the thread starts so that index 0 is the first imported
			// row; the old rows are gone even if the thread later fails or is cancelled.
			this.sprBd031s.apagarSpread();

			new MultitecSwingThread("Aguarde... Importando C.Custo de Lctos do SCE", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPC0201BO bo = ProcessoMultitec.factory.getSPC0201BO();
					bo.setControleThread(this.getControleThread());
					Map<Long,Decimal> ccustosByLctos = bo.obterCCustoByLctosSCE(txtPeriodo.getValorDate());

					int index = 0;
					// A null or empty map leaves the grid empty.
					if(ccustosByLctos != null && ccustosByLctos.size() > 0) {
						for(Long ab20id : ccustosByLctos.keySet()) {
							Decimal valor = ccustosByLctos.get(ab20id);

							sprBd031s.addRow();
							sprBd031s.setValueAt(valor, index, "Valor");
							// Only the id is set; the navigation control fills Código and Nome,
							// and Instancia stays empty, so comporObjeto creates new Bd031 objects
							// for these rows.
							controleBd031cc.setObjetoIdSpread(ab20id, index);
							index ++;
						}
					}

					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException ve) {
			// A missing period is shown as a warning, and any other failure goes to the error
			// screen.
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar C.Custo de lctos do SCE.");
		}
	}

	public ScrollPane getScrBd031s() {
		return scrBd031s;
	}

	public ScrollPane getScrBd032s() {
		return scrBd032s;
	}

	public Label getLblBd03ano() {
		return lblBd03ano;
	}

	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

	public ControleDeNavegacao getControleBd031cc() {
		return controleBd031cc;
	}

	public ControleDeNavegacao getControleBd032cta() {
		return controleBd032cta;
	}   
	public Spread getSprBd031s() {
		return sprBd031s;
	}

	public Spread getSprBd032s() {
		return sprBd032s;
	}
	public Button getBtnImportarLctosSCE() {
		return btnImportarLctosSCE;
	} 
}
