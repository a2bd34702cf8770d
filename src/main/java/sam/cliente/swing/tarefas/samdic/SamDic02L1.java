/*
 * Lists business areas (Aa10) in a read-only grid and prints a report of the systems (Aa11) in the
 * areas the user selects. When the window opens, carregarAreaNegocio fills the grid and keeps each
 * area's id in a hidden column. preImprimir stores the selected row indexes in linhaSelecionada.
 * executaImprimir then reads those ids, loads each area's systems, builds a five-column MultiMap
 * and fills the SamDic02L1R1 report with it. For this reason preImprimir must run before
 * executaImprimir.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa10DAO;
import sam.dao.cas.Aa11DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.relatorio.dataset.MultiMapDataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.vo.cas.Aa10;
import sam.vo.cas.Aa11;

public class SamDic02L1 extends TelaRelatorio {
	
	private Spread sprAreaNegocio;
	private ScrollPane scrollPane;
	private Aa10DAO aa10Dao;
    /**
     * Holds the selected row indexes captured by preImprimir; it stays null until preImprimir has
     * run.
     */
    int [] linhaSelecionada = null;

	public SamDic02L1() {
		this(null);
	}
	
    public SamDic02L1(Dialog owner) {
        super(owner);
        super.getTxtNomeRelatorio().setText("Sistemas");
        super.setTitle("SamDic02L1 - Listagem de Sistemas");
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                do_this_windowOpened(e);
            }
        });
        getPnlPrincipal().setLayout(new BorderLayout());
        setBounds(100, 100, 437, 511);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);
        setModal(true);
        
        scrollPane = new ScrollPane();
        getPnlPrincipal().add(scrollPane, BorderLayout.CENTER);
        
        sprAreaNegocio = new Spread();
        scrollPane.setViewportView(sprAreaNegocio);
        
        sprAreaNegocio.adicionaColuna(new ColunaString(3)
        .setLarguraTexto(5)
        .setNome("Nome")
        .setEditavel(false));
        
        sprAreaNegocio.adicionaColuna(new ColunaString(50)
        .setLarguraTexto(50)
        .setNome("Descrição")
        .setEditavel(false));

        // The hidden Id column carries aa10id, so executaImprimir can map a selected row back to
        // its area; its value is cast to Long there.
        sprAreaNegocio.adicionaColuna(new ColunaInteger(true)
        .setNome("Id")
        .setVisivel(false));
        
        sprAreaNegocio.setShowGrid(false);
        sprAreaNegocio.configuraSpread();
        
        super.getMenu().setMenuConfiguraEnabled(false);
        
        aa10Dao = RootDAO.factory.getAa10DAO();
    }
    
    @Override
    protected boolean preImprimir() {
        linhaSelecionada = sprAreaNegocio.getSelectedRows();
        // An empty selection shows a warning and returns false, because there would be no areas to
        // report on.
        if (linhaSelecionada.length == 0) {
            Mensagem.exibirMensagem("Nenhuma área de negócio selecionada", TipoMensagem.WARNING);
            return false;
        }
        return true;
    }

	@Override
	protected void executaImprimir() throws ThreadCanceladaException, Exception {
		
		List<Long> idAreasNegocio = new ArrayList<Long>();
		// Each entry is a row index, not an id; the id is read from that row's hidden column.
		for (int id : linhaSelecionada) {
		    idAreasNegocio.add((Long) sprAreaNegocio.getValueAt(id, "Id"));
		}
		
		Aa11DAO aa11Dao = RootDAO.factory.getAa11DAO();
		// The column names are listed in the same order as the five values added for each row
		// below, and the two must change together.
		MultiMap dados = new MultiMap("aa10nome, aa10descr, aa11codigo, aa11descr, aa11sigla");
		
		for (Long id :idAreasNegocio) {
        	List<Aa11> listaSistemas = aa11Dao.findByAreaNegocio(id);
			for (Aa11 aa11 : listaSistemas) {	
                if (aa11 == null) continue;
                
                // Cancellation is checked once per system, so a long report stops between rows by
                // throwing ThreadCanceladaException.
                if (super.isCancelado()){
                    throw new ThreadCanceladaException();
                }
                super.setMensagem("Gerando dados para a área de negócio "+aa11.getAa11codigo());
        		dados.addRow(new Object[] {
        		        aa11.getAa10().getAa10nome(),
        		        aa11.getAa10().getAa10descr(),
        		        aa11.getAa11codigo(),
        		        aa11.getAa11descr(),
        		        aa11.getAa11sigla()
        		});
			}
		}
		
		// parametros and print are inherited. The report title is whatever is in the name field,
		// which starts as Sistemas.
		parametros.put("tituloRelatorio",super.getTxtNomeRelatorio().getText());
		print = ReportUtils.fillReport(
				ReportUtils.getReport("SamDic02L1R1.jasper"), 
				parametros,
				new MultitecDataSource(new MultiMapDataSet(dados),getControleThread())
		);
	}
		
	public void carregarAreaNegocio(){
		// The grid is cleared before refilling, so i is the index of the row just added and the
		// rows follow the order returned by findOrderByNome.
		List<Aa10> lstAreaNegocio = aa10Dao.findOrderByNome();
		sprAreaNegocio.apagarSpread();
	    
		int i = 0;
		for (Aa10 aa : lstAreaNegocio) {
			sprAreaNegocio.addRow();
	        sprAreaNegocio.setValueAt(aa.getAa10nome(), i, "Nome");
	        sprAreaNegocio.setValueAt(aa.getAa10descr(), i, "Descrição");
	        sprAreaNegocio.setValueAt(aa.getAa10id(), i, "Id");
	        sprAreaNegocio.requestFocus();
	        i++;
        }
	}
	
	/**
	 * Runs once when the window first opens. A load failure is reported through TelaErro and
	 * leaves whatever rows were already added.
	 */
	protected void do_this_windowOpened(WindowEvent e) {
		try {
			carregarAreaNegocio();
		} catch (Exception x) {
			TelaErro.trataErro(x, "Erro no carregamento da lista de Áreas de Negócio");
		}
	}
}
