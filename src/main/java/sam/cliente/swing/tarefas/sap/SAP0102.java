/*
 * Edits the accounting-control records (Ec02), one per month and year, as rows of one spreadsheet
 * grid in a Swing registration dialog. On display every record from the DAO becomes a row holding
 * month/year, lot, date, a hidden id and the entity itself. Deleting a row queues its id in
 * idsParaDeletar, and operarTela creates that set afresh each time operation "a" starts.
 * Validation needs all three visible fields and rejects a repeated month/year. Saving first
 * deletes the queued ids, then saves or updates every remaining row.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.sap.Ec02;

public class SAP0102 extends TelaCadastro {
	private ScrollPane scrollPane1;
	private Spread sprEc02s;
	/**
	 * Ids of rows that were already stored and have since been removed from the grid;
	 * executaSalvar deletes them before saving the rest.
	 */
	private Set<Long> idsParaDeletar;
	private Ec02DAO ec02Dao;

	public SAP0102(Frame owner) {
		super(owner, new Ec02());
		setTitle("SAP0102 - Controle da Contabiliza\u00e7\u00e3o");
		initComponents();
		// Runs after initComponents, so these fixed bounds replace both the size from pack and the
		// position set relative to the owner.
		setBounds(100, 100, 425, 768);
	}

	protected void initComponents() {
		this.scrollPane1 = new ScrollPane();
		this.sprEc02s = new Spread();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		this.scrollPane1.setViewportView(this.sprEc02s);
		contentPane.add(this.scrollPane1);
		this.scrollPane1.setBounds(4, 5, 406, 648);

		// With a null layout the preferred size is the furthest right and bottom edge of the
		// children plus the right and bottom insets; the single scroll pane at 4,5 sized 406x648
		// gives 410x653 before insets.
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

		this.ec02Dao = RootDAO.factory.getEc02DAO();
		// Columns are later read and written by these names; the hidden Id and Instância columns
		// carry each row's stored id and entity.
		this.sprEc02s.adicionaColuna(new ColunaData(Calendar.MONTH).setNome("M\u00eas/Ano").setLarguraTexto(9));
		this.sprEc02s.adicionaColuna(new ColunaString(10).setNome("Lote").setLarguraTexto(35));
		this.sprEc02s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(12));
		this.sprEc02s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		this.sprEc02s.adicionaColuna(new ColunaInstancia().setNome("Inst\u00e2ncia"));
		this.sprEc02s.configuraSpread();
		// A row typed but never saved has a null Id, so removing it queues nothing.
		this.sprEc02s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent row) {
				int linha = row.getRow();
				Long idExclusao = SAP0102.this.sprEc02s.getValorLong(linha, "Id");
				if (idExclusao != null) {
					SAP0102.this.idsParaDeletar.add(idExclusao);
				}
				return true;
			}
		});
		// The whole table is edited as one list, so the level field is hidden and search,
		// navigation, delete and new are turned off.
		this.txtNivel.setVisible(false);
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuNovoEnabled(false);
		super.setComponenteFocoDefault(this.sprEc02s);
		super.setExibeControleThread(true);
		super.setFocusOrder(sprEc02s);
	}

	@Override
	protected void operarTela() {
		// Entering operation "a" drops ids queued earlier, then puts the cursor on the first cell
		// of the last row, adding an empty row when the grid has none.
		if (super.getOperacao().equalsIgnoreCase("a")) {
			this.idsParaDeletar = new HashSet<Long>();
			if (this.sprEc02s.getRowCount() > 0) {
				this.sprEc02s.editarCelula(this.sprEc02s.getRowCount() - 1, 0);
			} else {
				this.sprEc02s.addRow();
				this.sprEc02s.editarCelula(0, 0);
			}
		} else {
			super.getMenu().habilitaAlterar(true);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec obj) {
		// The obj argument is ignored; when the DAO returns null or an empty list the grid is not
		// cleared and keeps its current rows.
		List<Ec02> ec02s = this.ec02Dao.findControlesContabilizacao();
		if ((ec02s != null) && (ec02s.size() > 0)) {
			this.sprEc02s.apagarSpread();
			int row = 0;
			Calendar c = new GregorianCalendar();
			for (Ec02 ec : ec02s) {
				// Day 0 of the following 0-based month is the last day of the stored 1-based month
				c.set(ec.getEc02ano().intValue(), ec.getEc02mes().intValue(), 0);
				this.sprEc02s.addRow();
				// For example, a stored month of 3 shows as the last day of March.
				this.sprEc02s.setValueAt(c.getTime(), row, "M\u00eas/Ano");
				this.sprEc02s.setValueAt(ec.getEc02lote(), row, "Lote");
				this.sprEc02s.setValueAt(ec.getEc02data(), row, "Data");
				this.sprEc02s.setValueAt(ec.getEc02id(), row, "Id");
				this.sprEc02s.setValueAt(ec, row, "Inst\u00e2ncia");
				row++;
			}
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Holds the "MM/yyyy" key of each earlier row, so a repeat is reported at its second
		// occurrence.
		Set<String> datas = new HashSet<String>();
		for (int i = 0; i < this.sprEc02s.getRowCount(); i++) {
			Date dt = this.sprEc02s.getValorDate(i, "M\u00eas/Ano");
			if (dt == null) {
				throw new ValidacaoSpreadException("Necess\u00e1rio informar o m\u00eas e o ano.", this.sprEc02s, i, "M\u00eas/Ano");
			}
			if (this.sprEc02s.getValorString(i, "Lote") == null) {
				throw new ValidacaoSpreadException("Necess\u00e1rio informar o lote.", this.sprEc02s, i, "Lote");
			}
			if (this.sprEc02s.getValorDate(i, "Data") == null) {
				throw new ValidacaoSpreadException("Necess\u00e1rio informar a data.", this.sprEc02s, i, "Data");
			}
			// Formatting to month and year makes the day irrelevant, so two dates in the same
			// month count as the same key.
			String mesAno = new java.text.SimpleDateFormat("MM/yyyy").format(dt);
			if (datas.size() > 0) {
				if (datas.contains(mesAno)) {
					throw new ValidacaoSpreadException("Existem M\u00eas/Ano repetidos.", this.sprEc02s, i, "M\u00eas/Ano");
				}
			}
			datas.add(mesAno);
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		if ((this.idsParaDeletar != null) && (this.idsParaDeletar.size() > 0)) {
			for (Long id : this.idsParaDeletar) {
				this.ec02Dao.delete(id);
			}
		}

		// Ends as the entity of the last row and is returned; it stays null when the grid is
		// empty.
		Ec02 ec = null;
		if (this.sprEc02s.getRowCount() > 0) {
			Calendar c = new GregorianCalendar();
			for (int i = 0; i < this.sprEc02s.getRowCount(); i++) {
				// Rows loaded in exibirObjeto reuse their stored entity, so saveOrUpdate updates
				// them; new rows get a fresh Ec02.
				ec = (Ec02) sprEc02s.getValueAt(i, "Inst\u00e2ncia");
				if (ec == null) {
					ec = new Ec02();
				}
				c.setTime(this.sprEc02s.getValorDate(i, "M\u00eas/Ano"));
				// Calendar.MONTH is 0-based, hence the +1: a date in March gives 2 + 1 = 3, the
				// value exibirObjeto turns back into a date.
				ec.setEc02mes(Integer.valueOf(c.get(Calendar.MONTH) + 1));
				ec.setEc02ano(Integer.valueOf(c.get(Calendar.YEAR)));
				super.setMensagem("Salvando M\u00eas/Ano: " + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR));
				ec.setEc02lote(this.sprEc02s.getValorString(i, "Lote"));
				ec.setEc02data(this.sprEc02s.getValorDate(i, "Data"));

				// The company is looked up in the system variables by the entity's
				// centralizing-company name.
				ec.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ec.getNomeEmpCentralizadora()));
				this.ec02Dao.saveOrUpdate(ec);
			}
		}
		return ec;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	public Spread getSprEc02s() {
		return this.sprEc02s;
	}
}
