package sam.cliente.swing.tarefas.cgs;
import java.awt.Frame;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.vo.cgs.Ab18;

/**
 * Registration screen for document calculation parameters, with its column
 * definitions, query and title.
 */
public class CGS0208 extends TelaCadastro{

    public CGS0208(Frame owner)
    {
        super(owner,new Ab18(), new String[]{
            "ab18codigo;C\u00f3digo",
            "ab18descr;Descri\u00e7\u00e3o",
            "ab18oper;Opera\u00e7\u00e3o",
            "ab18tipooper;Tipo Opera\u00e7\u00e3o",
            "ab19natoper.ab19codigo;Natureza Opera\u00e7\u00e3o",
            "ab19natoper.ab19descr;Descr Nat Opera\u00e7\u00e3o",
            "ab15codigo;Tipo Doc",
            "ab15nome;Nome Tipo Doc",
            "ab13codigo;CFOP",
            "ab13descr;Descr CFOP",
            "ab16codigo;PCCD",
            "ab16descr;Descr. Param. Cont\u00e1bil",
            "ab17codigo;PFCD",
            "ab17descr;Descr. Param. Fiscal",
            "ab19cstb.ab19codigo;CST ICMS(B)",
            "ab19cstb.ab19descr;Descr CST ICMS(B)",
            "ab19cstipi.ab19codigo;CST IPI",
            "ab19cstipi.ab19descr;Descr CST IPI",
            "ab19cstpis.ab19codigo;CST PIS",
            "ab19cstpis.ab19descr;Descr CST PIS",
            "ab19cstcofins.ab19codigo;CST COFINS",
            "ab19cstcofins.ab19descr;Descr CST COFINS",
            "ab18motdeso;Motivo Desonera\u00e7\u00e3o ICMS",
            "ab18txcomis;Taxa Comiss\u00e3o",
            "ab18gerarprev;Gerar Previs\u00e3o",
            "ab18sce;Estoque",
            "ab18imprdtes;Imprime data de entrada ou sa\u00edda",
            "ab18emisdoc;Emiss\u00e3o do Documento",
            "ab18emisfat;Emiss\u00e3o da Fatura",
            "ab18emisoe;Emiss\u00e3o da Ordem de Expedi\u00e7\u00e3o",
            "ab18emisrot;Emiss\u00e3o de R\u00f3tulos",
            "ab18ls;Gerar Livro Servi\u00e7o",
            "ab18slf;Gerar SLF",
            "ab18scf;Gerar SCF",
            "ab18scc;Gerar SCC",
            "ab18sgc;Gerar SGC",
            "ab18sgtir;Gerar SGT IR",
            "ab18si;Gerar SI no SCV",
            "ab18nfp;Gerar REDF no SGT",
            "ab18nfe;Gerar NFe",
            "ab18requerped;Requer Pedido",
            "ab18obs;Observa\u00e7\u00f5es",
            "ab041formula.ab041nome;F\u00f3rmula de C\u00e1lculo",
            "ab041fmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc",
            "ab041retfmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc. Ret. Indust.",
            "ab18di;Inativa\u00e7\u00e3o",
            "ab18du;\u00daltima Manuten\u00e7\u00e3o",
            "ab18nv;N\u00edvel"
        },
        new String[]
        {
            "ab18codigo;C\u00f3digo;S",
            "ab18descr;Descri\u00e7\u00e3o;N",
            "ab18oper;Opera\u00e7\u00e3o;N",
            "ab18tipooper;Tipo Opera\u00e7\u00e3o;N",
            "ab19codigo;Natureza Opera\u00e7\u00e3o;N",
            "ab19descr;Descr Nat Opera\u00e7\u00e3o;N",
            "ab15codigo;Tipo Doc;N",
            "ab15nome;Nome Tipo Doc;N",
            "ab13codigo;CFOP;N",
            "ab13descr;Descr CFOP;N",
            "ab16codigo;PCCD;N",
            "ab16descr;Descr. Param. Cont\u00e1bil;N",
            "ab17codigo;PFCD;N",
            "ab17descr;Descr. Param. Fiscal;N",
            "ab18txcomis;Taxa Comiss\u00e3o;N",
            "ab18gerarprev;Gerar Previs\u00e3o;N",
            "ab18sce;Estoque;N",
            "ab18imprdtes;Imprime data de entrada ou sa\u00edda;N",
            "ab18emisdoc;Emiss\u00e3o do Documento;N",
            "ab18emisfat;Emiss\u00e3o da Fatura;N",
            "ab18emisoe;Emiss\u00e3o da Ordem de Expedi\u00e7\u00e3o;N",
            "ab18emisrot;Emiss\u00e3o de R\u00f3tulos;N",
            "ab18ls;Gerar Livro Servi\u00e7o;N",
            "ab18slf;Gerar SLF;N",
            "ab18scf;Gerar SCF;N",
            "ab18scc;Gerar SCC;N",
            "ab18sgc;Gerar SGC;N",
            "ab18sgtir;Gerar SGT IR;N",
            "ab18si;Gerar SI no SCV;N",
            "ab18nfp;Gerar REDF no SGT;N",
            "ab18nfe;Gerar NFe;N",
            "ab18requerped;Requer Pedido;N",
            "ab18obs;Observa\u00e7\u00f5es;N",
            "ab041formula.ab041nome;F\u00f3rmula de C\u00e1lculo;N",
            "ab041fmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc;N",
            "ab041retfmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc. Ret. Indust.;N",
            "ab18di;Inativa\u00e7\u00e3o;N",
            "ab18du;\u00daltima Manuten\u00e7\u00e3o;N",
            "ab18nv;N\u00edvel;N"
        }, "LEFT JOIN Ab13 ON ab13id = ab18cfop LEFT JOIN Ab19 ab19natoper ON ab19natoper.ab19id = ab18natoper LEFT JOIN Ab16 ON ab16id = ab18pccd LEFT JOIN Ab17 ON ab17id = ab18pfcd LEFT JOIN Ab041 ab041formula ON ab041formula.ab041id = ab18fcd LEFT JOIN Ab15 ON ab18doctipo = ab15id LEFT JOIN Ab19 ab19cstb ON ab19cstb.ab19id = ab18cstb LEFT JOIN Ab19 ab19cstipi ON ab19cstipi.ab19id = ab18cstipi LEFT JOIN Ab19 ab19cstpis ON ab19cstpis.ab19id = ab18cstpis LEFT JOIN Ab19 ab19cstcofins ON ab19cstcofins.ab19id = ab18cstcofins LEFT JOIN Ab041 ab041fmd ON ab041fmd.ab041id = ab18fmd LEFT JOIN Ab041 ab041retfmd ON ab041retfmd.ab041id = ab18retfmd");
        setTitle("CGS0208 - Par\u00e2metro de C\u00e1lculo de Documentos");
        initComponents();
        this.setBounds(100,100,1024, 768);
    }
}
