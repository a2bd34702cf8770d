package sam.cliente.swing.tarefas.cgs;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab182;
import sam.vo.cgs.Ab183;

public class CGS0208 extends TelaCadastro {

    private TextFieldString txtAb18codigo;
    private TextFieldString txtAb18descr;
    private CheckBox chkAb18di;
    private TextFieldInteger txtAb18ci;
    private ComboBox cmbAb18oper;
    private ComboBox cmbAb18tipooper;
    private CheckBox chkAb18emisrot;
    private CheckBox chkAb18emisoe;
    private CheckBox chkAb18emisdoc;
    private CheckBox chkAb18emisfat;
    private CheckBox chkAb18imprdtes;
    private CheckBox chkAb18aprov;
    private CheckBox chkAb18dtentrega;
    private CheckBox chkAb18convMonet;
    private ComboBox cmbAb18txcomis;
    private TextFieldDecimal txtAb18percunit;
    private TextFieldArquivo txtAb18idm;
    private CheckBox chkAb18docvlrzero;
    private TextFieldInteger txtAb18formula;
    private ComboBox cmbAb18sce;
    private TextFieldString txtAb18lote;
    private TextFieldString txtAb18serie;
    private CheckBox chkAb18transposse;
    private CheckBox chkAb18consresplan;
    private TextFieldString txtAb18codenqlegal;
    private ComboBox cmbAb18codAntST;
    private CheckBox chkAb18slf;
    private CheckBox chkAb18si;
    private CheckBox chkAb18nfp;
    private CheckBox chkAb18ls;
    private ComboBox cmbAb18scf;
    private ComboBox cmbAb18sgc;
    private ComboBox cmbAb18sgtir;
    private ComboBox cmbAb18scc;
    private CheckBox chkAb18fci;
    private TextFieldString txtAb18especie;
    private TextFieldString txtAb18marca;
    private TextFieldString txtAb18numero;
    private ComboBox cmbAb18st;
    private ComboBox cmbAb18apurIpi;
    private CheckBox chkAb18ipi1parc;
    private CheckBox chkAb18icmsst1parc;
    private CheckBox chkAb18quitarPed;
    private CheckBox chkAb18ultPreco;
    private CheckBox chkAb18procItensAtend;
    private CheckBox chkAb18requerped;
    private CheckBox chkAb18mparcped;
    private CheckBox chkAb18requerOC;
    private CheckBox chkAb18nfe;
    private ComboBox cmbAb18tipoOperSt;
    private ComboBox cmbAb18exibestoque;
    private ComboBox cmbAb18motdeso;
    private ComboBox cmbAb18verestped;
    private CheckBox chkAb18gerarprev;
    private ComboBox cmbAb18cpovlrscf;
    private CheckBox chkAb18elimprev;
    private ComboBox cmbAb18cpobasedescscf;
    private TextFieldDecimal txtAb18percpedatend;
    private CheckBox chkAb18ajustpedentparc;
    private ComboBox cmbAb18frete1parc;
    private ComboBox cmbAb18uffiscal;
    private TextArea txtAb18obsdoc;
    private Spread sprAb183s;
    private ComboBox cmbAb18coditem;
    private Spread sprAb182s;
    private ComboBox cmbAb18tipoiss;
    private TextArea txtAb18obsfisco;
    private TextArea txtAb18obscontrib;
    private TextArea txtAb18obs;
    private ComboBox cmbAb18codconsumo;
    private ComboBox cmbAb18origemcred;
    private ComboBox cmbAb18clasreceita;
    private CheckBox chkAb18consfinal;
    private ComboBox cmbAb18presenca;
    private ComboBox cmbAb18zerarfrete;
    private TextArea txtAb18retobs;
    private ComboBox cmbAb18retreg;
    private ComboBox cmbAb18retorno;
    private TextFieldString txtAb18retcodenqlegal;
    private CheckBox chkAb18retref;

    private ControleDeNavegacao controleAb18doctipo;

    private ControleDeNavegacao controleAb18tipoSCF;
    private ControleDeNavegacao controleAb18fcd;
    private ControleDeNavegacao controleAb18fmd;
    private ControleDeNavegacao controleAb18fcode;
    private ControleDeNavegacao controleAb18port;
    private ControleDeNavegacao controleAb18operacao;
    private ControleDeNavegacao controleAb18viapgto;
    private ControleDeNavegacao controleAb18codlctSCF;
    private ControleDeNavegacao controleAb18codlctSCFRecebidoPago;

    private ControleDeNavegacao controleAb18codmovb;
    private ControleDeNavegacao controleAb18codmoveb;
    private ControleDeNavegacao controleAb18codmovs;
    private ControleDeNavegacao controleAb18codmove;
    private ControleDeNavegacao controleAb18codmovent;
    private ControleDeNavegacao controleAb18codmoveent;

    private ControleDeNavegacao controleAb18dipamB;
    private ControleDeNavegacao controleAb18subitem1;
    private ControleDeNavegacao controleAb18subitem2;

    private ControleDeNavegacao controleAb18local;
    private ControleDeNavegacao controleAb18stat;
    private ControleDeNavegacao controleAb18state;

    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        Ab18 ab = (Ab18) multitec;
        txtAb18codigo.setValor(ab.getAb18codigo());
        txtAb18descr.setValor(ab.getAb18descr());
        cmbAb18oper.setSelectedByStartText(ab.getAb18oper(), 1);
        cmbAb18tipooper.setSelectedByStartText(ab.getAb18tipooper(), 1);
        cmbAb18st.setSelectedByStartText(ab.getAb18st(), 1);
        cmbAb18tipoOperSt.setSelectedByStartText(ab.getAb18tipooperst(), 1);
        controleAb18doctipo.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb18doctipo() == null ? null : ab.getAb15ByAb18doctipo().getAb15id());
        txtAb18percunit.setValor(ab.getAb18percunit());
        controleAb18pcd.setObjetoIdTextFieldNavegacao(ab.getAb18() == null ? null : ab.getAb18().getAb18id());
        controleAb18port.setObjetoIdTextFieldNavegacao(ab.getAb02() == null ? null : ab.getAb02().getAb02id());
        controleAb18operacao.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18operacao() == null ? null : ab.getAb19ByAb18operacao().getAb19id());
        controleAb18viapgto.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb18viapgto() == null ? null : ab.getAb15ByAb18viapgto().getAb15id());
        controleAb18fcd.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18fcd() == null ? null : ab.getAb041ByAb18fcd().getAb041id());
        controleAb18fmd.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18fmd() == null ? null : ab.getAb041ByAb18fmd().getAb041id());
        controleAb18fcode.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18fcode() == null ? null : ab.getAb041ByAb18fcode().getAb041id());
        // SCF
        controleAb18tipoSCF.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb18tiposcf() == null ? null : ab.getAb15ByAb18tiposcf().getAb15id());
        controleAb18codlctSCF.setObjetoIdTextFieldNavegacao(ab.getAb49ByAb18codlctscf() == null ? null : ab.getAb49ByAb18codlctscf().getAb49id());
        controleAb18codlctSCFRecebidoPago.setObjetoIdTextFieldNavegacao(ab.getAb49ByAb18codlctscfq() == null ? null : ab.getAb49ByAb18codlctscfq().getAb49id());
        controleAb18banco.setObjetoIdTextFieldNavegacao(ab.getAb45() == null ? null : ab.getAb45().getAb45id());
        chkAb18elimprev.setSelected(ab.getAb18elimprev().equals(1));
        chkAb18docvlrzero.setSelected(ab.getAb18docvlrzero().equals(1));
        cmbAb18txcomis.setSelectedByStartText(ab.getAb18txcomis(), 1);
        chkAb18gerarprev.setSelected(ab.getAb18gerarprev().equals(1));
        cmbAb18sce.setSelectedByStartText(ab.getAb18sce(), 1);
        controleAb18codmovent.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovent() == null ? null : ab.getAb59ByAb18codmovent().getAb59id());
        controleAb18codmoveent.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmoveent() == null ? null : ab.getAb59ByAb18codmoveent().getAb59id());
        controleAb18codmovb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovb() == null ? null : ab.getAb59ByAb18codmovb().getAb59id());
        controleAb18codmoveb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmoveb() == null ? null : ab.getAb59ByAb18codmoveb().getAb59id());
        controleAb18codmovs.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovs() == null ? null : ab.getAb59ByAb18codmovs().getAb59id());
        controleAb18codmove.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmove() == null ? null : ab.getAb59ByAb18codmove().getAb59id());
        // UF
        controleAb18state.setObjetoIdTextFieldNavegacao(ab.getAb54ByAb18state() == null ? null : ab.getAb54ByAb18state().getAb54id());
        controleAb18stater.setObjetoIdTextFieldNavegacao(ab.getAb54ByAb18stater() == null ? null : ab.getAb54ByAb18stater().getAb54id());
        // Local prest. serv.
        controleAb18locale.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18locale() == null ? null : ab.getAb19ByAb18locale().getAb19id());
        controleAb18localer.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18localer() == null ? null : ab.getAb19ByAb18localer().getAb19id());
        // compras
        txtAb18formula.setValor(ab.getAb18formula());
        controleAb18stat.setObjetoIdTextFieldNavegacao(ab.getAb54ByAb18stat() == null ? null : ab.getAb54ByAb18stat().getAb54id());
        controleAb18local.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18local() == null ? null : ab.getAb19ByAb18local().getAb19id());
        // rastreabilidade nota
        txtAb18lote.setValor(ab.getAb18lote());
        txtAb18serie.setValor(ab.getAb18serie());
        chkAb18transposse.setSelected(ab.getAb18transposse().equals(1));
        chkAb18consresplan.setSelected(ab.getAb18consresplan().equals(1));
        cmbAb18exibestoque.setSelectedByStartText(ab.getAb18exibestoque(), 1);
        controleAb18entfixa.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb18entfixa() == null ? null : ab.getAb80ByAb18entfixa().getAb80id());
        controleAb18entesp.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb18entesp() == null ? null : ab.getAb80ByAb18entesp().getAb80id());
        cmbAb18verestped.setSelectedByStartText(ab.getAb18verestped(), 1);
        txtAb18ci.setValor(ab.getAb18ci());
        controleAb18cstB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstb() == null ? null : ab.getAb19ByAb18cstb().getAb19id());
        controleAb18cstipi.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstipi() == null ? null : ab.getAb19ByAb18cstipi().getAb19id());
        controleAb18cstpis.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstpis() == null ? null : ab.getAb19ByAb18cstpis().getAb19id());
        controleAb18cstcofins.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstcofins() == null ? null : ab.getAb19ByAb18cstcofins().getAb19id());
        controleAb18csosnb.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18csosnb() == null ? null : ab.getAb19ByAb18csosnb().getAb19id());
        controleAb18codbccred.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18codbccred() == null ? null : ab.getAb19ByAb18codbccred().getAb19id());
        controleAb18cfop.setObjetoIdTextFieldNavegacao(ab.getAb13ByAb18cfop() == null ? null : ab.getAb13ByAb18cfop().getAb13id());
        controleAb18natOper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18natoper() == null ? null : ab.getAb19ByAb18natoper().getAb19id());
        txtAb18codenqlegal.setValor(ab.getAb18codenqlegal());
        cmbAb18origemcred.setSelectedByStartText(ab.getAb18origemcred(), 1);
        cmbAb18clasreceita.setSelectedByStartText(ab.getAb18clasreceita(), 1);
        cmbAb18motdeso.setSelectedByStartText(ab.getAb18motdeso(), 2);
        chkAb18aprov.setSelected(ab.getAb18aprov().equals(1));
        chkAb18dtentrega.setSelected(ab.getAb18dtentrega().equals(1));
        txtAb18marca.setValor(ab.getAb18marca());
        txtAb18numero.setValor(ab.getAb18numero());
        txtAb18especie.setValor(ab.getAb18especie());
        chkAb18convMonet.setSelected(ab.getAb18convmonet().equals(1));
        chkAb18imprdtes.setSelected(ab.getAb18imprdtes().equals(1));
        chkAb18emisdoc.setSelected(ab.getAb18emisdoc().equals(1));
        chkAb18emisfat.setSelected(ab.getAb18emisfat().equals(1));
        chkAb18emisoe.setSelected(ab.getAb18emisoe().equals(1));
        chkAb18emisrot.setSelected(ab.getAb18emisrot().equals(1));
        chkAb18ls.setSelected(ab.getAb18ls().equals(1));
        chkAb18fci.setSelected(ab.getAb18fci().equals(1));
        chkAb18slf.setSelected(ab.getAb18slf().equals(1));
        // Principal
        controleAb18pfcd.setObjetoIdTextFieldNavegacao(ab.getAb17ByAb18pfcd() == null ? null : ab.getAb17ByAb18pfcd().getAb17id());
        cmbAb18uffiscal.setSelectedByStartText(ab.getAb18uffiscal(), 1);
        cmbAb18scf.setSelectedByStartText(ab.getAb18scf(), 1);
        cmbAb18scc.setSelectedByStartText(ab.getAb18scc(), 1);
        cmbAb18sgc.setSelectedByStartText(ab.getAb18sgc(), 1);
        controleAb18pccd.setObjetoIdTextFieldNavegacao(ab.getAb16ByAb18pccd() == null ? null : ab.getAb16ByAb18pccd().getAb16id());
        cmbAb18sgtir.setSelectedByStartText(ab.getAb18sgtir(), 1);
        chkAb18si.setSelected(ab.getAb18si().equals(1));
        chkAb18nfp.setSelected(ab.getAb18nfp().equals(1));
        // observaçoes
        txtAb18obs.setValor(ab.getAb18obs());
        txtAb18obsdoc.setValor(ab.getAb18obsdoc());
        txtAb18obsfisco.setValor(ab.getAb18obsfisco());
        txtAb18obscontrib.setValor(ab.getAb18obscontrib());
        // Subitens
        cmbAb18coditem.setSelectedByStartText(ab.getAb18coditem(), 1);
        cmbAb18codAntST.setSelectedByStartText(ab.getAb18codantst(), 1);
        cmbAb18apurIpi.setSelectedByStartText(ab.getAb18apuripi(), 1);
        controleAb18subitem1.setObjetoIdTextFieldNavegacao(ab.getAb11ByAb18subitem1() == null ? null : ab.getAb11ByAb18subitem1().getAb11id());
        controleAb18subitem2.setObjetoIdTextFieldNavegacao(ab.getAb11ByAb18subitem2() == null ? null : ab.getAb11ByAb18subitem2().getAb11id());
        controleAb18dipamB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18dipamb() == null ? null : ab.getAb19ByAb18dipamb().getAb19id());
        chkAb18ipi1parc.setSelected(ab.getAb18ipi1parc().equals(1));
        chkAb18icmsst1parc.setSelected(ab.getAb18icmsst1parc().equals(1));
        cmbAb18frete1parc.setSelectedByStartText(ab.getAb18frete1parc(), 1);
        chkAb18quitarPed.setSelected(ab.getAb18quitarped().equals(1));
        chkAb18ajustpedentparc.setSelected(ab.getAb18ajustpedentparc().equals(1));
        chkAb18procItensAtend.setSelected(ab.getAb18procitensatend().equals(1));
        txtAb18percpedatend.setValor(ab.getAb18percpedatend());
        chkAb18ultPreco.setSelected(ab.getAb18ultpreco().equals(1));
        // retenção
        controleAb18retcfop.setObjetoIdTextFieldNavegacao(ab.getAb13ByAb18retcfop() == null ? null : ab.getAb13ByAb18retcfop().getAb13id());
        controleAb18retpfcd.setObjetoIdTextFieldNavegacao(ab.getAb17ByAb18retpfcd() == null ? null : ab.getAb17ByAb18retpfcd().getAb17id());
        controleAb18retpccd.setObjetoIdTextFieldNavegacao(ab.getAb16ByAb18retpccd() == null ? null : ab.getAb16ByAb18retpccd().getAb16id());
        controleAb18retnatoper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retnatoper() == null ? null : ab.getAb19ByAb18retnatoper().getAb19id());
        controleAb18retcsosnb.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcsosnb() == null ? null : ab.getAb19ByAb18retcsosnb().getAb19id());
        controleAb18retcstB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstb() == null ? null : ab.getAb19ByAb18retcstb().getAb19id());
        controleAb18retcstipi.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstipi() == null ? null : ab.getAb19ByAb18retcstipi().getAb19id());
        controleAb18retcstpis.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstpis() == null ? null : ab.getAb19ByAb18retcstpis().getAb19id());
        controleAb18retcstcofins.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstcofins() == null ? null : ab.getAb19ByAb18retcstcofins().getAb19id());
        controleAb18retfmd.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18retfmd() == null ? null : ab.getAb041ByAb18retfmd().getAb041id());
        txtAb18retcodenqlegal.setValor(ab.getAb18retcodenqlegal());
        controleAb18codmovrb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovrb() == null ? null : ab.getAb59ByAb18codmovrb().getAb59id());
        controleAb18codmoverb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmoverb() == null ? null : ab.getAb59ByAb18codmoverb().getAb59id());
        controleAb18codmovre.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovre() == null ? null : ab.getAb59ByAb18codmovre().getAb59id());
        controleAb18codmovere.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovere() == null ? null : ab.getAb59ByAb18codmovere().getAb59id());
        controleAb18retdipamB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retdipamb() == null ? null : ab.getAb19ByAb18retdipamb().getAb19id());
        txtAb18retobs.setValor(ab.getAb18retobs());
        cmbAb18retreg.setSelectedByStartText(ab.getAb18retreg(), 1);
        cmbAb18retorno.setSelectedByStartText(ab.getAb18retorno(), 1);
        chkAb18retref.setSelected(ab.getAb18retref().equals(1));
        chkAb18requerped.setSelected(ab.getAb18requerped().equals(1));
        chkAb18mparcped.setSelected(ab.getAb18mparcped().equals(1));
        chkAb18requerOC.setSelected(ab.getAb18requeroc().equals(1));
        chkAb18nfe.setSelected(ab.getAb18nfe().equals(1));
        // sintegra
        controleAb18pSintegra.setObjetoIdTextFieldNavegacao(ab.getAb14() == null ? null : ab.getAb14().getAb14id());
        controleAb18sitdoc.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18sitdoc() == null ? null : ab.getAb19ByAb18sitdoc().getAb19id());
        controleAb18natItem.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natitem() == null ? null : ab.getAb40ByAb18natitem().getAb40id());
        controleAb18natFrete.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natfrete() == null ? null : ab.getAb40ByAb18natfrete().getAb40id());
        controleAb18natSeguro.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natseguro() == null ? null : ab.getAb40ByAb18natseguro().getAb40id());
        controleAb18natOutras.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natoutras() == null ? null : ab.getAb40ByAb18natoutras().getAb40id());
        txtAb18idm.setValor(ab.getAb18idm());
        // serviços prestados
        controleAb18cfps.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cfps() == null ? null : ab.getAb19ByAb18cfps().getAb19id());
        controleAb18tiposerv.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18tiposerv() == null ? null : ab.getAb19ByAb18tiposerv().getAb19id());
        controleAb18recol.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18recol() == null ? null : ab.getAb19ByAb18recol().getAb19id());
        cmbAb18tipoiss.setSelectedByStartText(ab.getAb18tipoiss(), 1);
        // cli/for
        cmbAb18codconsumo.setSelectedByStartText(ab.getAb18codconsumo(), 2);
        cmbAb18presenca.setSelectedByStartText(ab.getAb18presenca(), 1);
        chkAb18consfinal.setSelected(ab.getAb18consfinal().intValue() == 1);
        // frete
        cmbAb18zerarfrete.setSelectedByStartText(ab.getAb18zerarfrete(), 1);
        txtNivel.setValor(ab.getAb18nv());
        if (ab.getAb18di() != null) {
            chkAb18di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb18di()));
            chkAb18di.setSelected(true);
        } else {
            chkAb18di.setText("Inativar");
            chkAb18di.setSelected(false);
        }
        configurarComboValor((Ab15) controleAb18doctipo.getObjeto());
        cmbAb18cpovlrscf.setSelectedItem((String) mapNomeByCpo.get(ab.getAb18cpovlrscf()));
        cmbAb18cpobasedescscf.setSelectedItem((String) mapNomeByCpo.get(ab.getAb18cpobasedescscf()));
        TreeSet<Ab182> ab182s = new TreeSet<Ab182>(new Comparator<Ab182>() {
            @Override
            public int compare(Ab182 o1, Ab182 o2) {
                return o1.getAb182campovlr().compareTo(o2.getAb182campovlr());
            }
        });
        ab182s.addAll(ab.getAb182s());
        sprAb182s.apagarSpread();
        int i = 0;
        for (Ab182 a : ab182s) {
            if (a == null) {
                continue;
            }
            sprAb182s.addRow();
            sprAb182s.setValueAt(mapNomeByCpo.get(a.getAb182campovlr()), i, "Campo Valor");
            sprAb182s.setValueAt(a.getAb182serv() == 1, i, "Vlr Serviços");
            sprAb182s.setValueAt(a.getAb182mat() == 1, i, "Vlr Materiais");
            sprAb182s.setValueAt(a.getAb182subemp() == 1, i, "Vlr Sub-empreitadas");
            sprAb182s.setValueAt(a.getAb182bciss() == 1, i, "BC ISS");
            sprAb182s.setValueAt(a.getAb182txiss() == 1, i, "Tx ISS");
            sprAb182s.setValueAt(a.getAb182iss() == 1, i, "ISS");
            sprAb182s.setValueAt(a.getAb182isento() == 1, i, "Serviço Isento");
            sprAb182s.setValueAt(a.getAb182remdev() == 1, i, "Remessa/Devoluções");
            sprAb182s.setValueAt(a.getAb182obsvalor() == 1, i, "Vlr Observações");
            sprAb182s.setValueAt(a, i, "instancia");
            i++;
        }
        // spread de serviços/valor
        TreeSet<Ab183> ab183s = new TreeSet<Ab183>(new Comparator<Ab183>() {
            @Override
            public int compare(Ab183 o1, Ab183 o2) {
                return o1.getAb183campovlr().compareTo(o2.getAb183campovlr());
            }
        });
        ab183s.addAll(ab.getAb183s());
        sprAb183s.apagarSpread();
        int j = 0;
        sprAb183s.apagarSpread();
        for (Ab183 a : ab183s) {
            if (a == null) {
                continue;
            }
            sprAb183s.addRow();
            sprAb183s.setValueAt(mapNomeByCpo.get(a.getAb183campovlr()), j, "Campo Valor");
            controleAb183tipo.setObjetoIdSpread(a.getAb15() == null ? null : a.getAb15().getAb15id(), j);
            sprAb183s.setValueAt(a.getAb183opcent(), j, "Opção Entidade");
            controleAb183ent.setObjetoIdSpread(a.getAb80() == null ? null : a.getAb80().getAb80id(), j);
            controleAb183cc.setObjetoIdSpread(a.getAb20() == null ? null : a.getAb20().getAb20id(), j);
            controleAb183nat.setObjetoIdSpread(a.getAb40() == null ? null : a.getAb40().getAb40id(), j);
            controleAb183cl.setObjetoIdSpread(a.getAb49() == null ? null : a.getAb49().getAb49id(), j);
            controleAb183condpgto.setObjetoIdSpread(a.getAb31() == null ? null : a.getAb31().getAb31id(), j);
            controleAb183port.setObjetoIdSpread(a.getAb02() == null ? null : a.getAb02().getAb02id(), j);
            controleAb183oper.setObjetoIdSpread(a.getAb19() == null ? null : a.getAb19().getAb19id(), j);
            sprAb183s.setValueAt(a.getAb183gerarprev(), j, "Gerar Previsão");
            sprAb183s.setValueAt(a, j, "instancia");
            j++;
        }
    };

}
